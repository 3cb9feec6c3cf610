/*
 * Alias naming the kotlinx coroutine Mutex SuspendLock; it creates no new type.
 */
package unnamed

typealias SuspendLock = kotlinx.coroutines.sync.Mutex

/*
 * LifecycleRef is another name for LifecycleHost; both denote one class.
 */
package unnamed

typealias LifecycleRef = LifecycleHost

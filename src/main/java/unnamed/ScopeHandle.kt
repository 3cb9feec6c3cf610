/*
 * Alias for kotlinx CoroutineScope under the name ScopeHandle.
 */
package unnamed

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope

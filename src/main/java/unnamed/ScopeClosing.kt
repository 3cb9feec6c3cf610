/*
 * Helpers to run a block in another coroutine context and to close a ScopeSubject.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun runInContext(context: CoroutineContext, block: suspend () -> Any?): Any? = withContext(context) { block() }

fun closeBlock(subject: ScopeSubject): Any? {
    // The flag is set before onClose runs, so it already reads true during the action; anything
    // onClose throws propagates to the caller.
    subject.closed.set(true)
    return subject.onClose.call()
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs [block] in [context] (withContext). */
suspend fun runInContext(context: CoroutineContext, block: suspend () -> Any?): Any? = withContext(context) { block() }

/** Marks [subject] closed and runs its close action, returning its value. */
fun closeBlock(subject: ScopeSubject): Any? {
    subject.closed.set(true)
    return subject.onClose.call()
}

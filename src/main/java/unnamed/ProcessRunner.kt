/*
 * Runs the suspend blocks queued on request.lock against a ProcessScope that shares a mutex,
 * completion flag and result box, then returns the box's final value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
class ProcessRunner(
    private val owner: ProcessOwner,
    private val request: NotificationActionHelper
) {
    suspend operator fun invoke(): ProcessResult {
        return invokeSuspend()
    }

    private suspend fun invokeSuspend(): ProcessResult {
        val mutex = Mutex()
        val completion = CompletionFlag()
        val holder = ResultBox<String?>()
        // The box is seeded from owner.open(true) before the blocks run, so a block may replace
        // this value.
        holder.current = owner.open(true).value
        val scope = ProcessScope(mutex, completion, holder, owner)
        (request.lock as List<suspend (ProcessScope) -> Unit>?)?.forEach { it(scope) }
        // Clearing the queue means a later invocation runs no blocks.
        request.lock = null
        mutex.lock()
        try {
            // The flag is set while holding the scope's mutex, so this write waits for any current
            // holder of that lock.
            completion.completed = true
        } finally {
            mutex.unlock(null)
        }
        val result = holder.current
        val code = owner.codeSource().nextCode()
        // A null result hashes to 0.
        return ProcessResult(result, result.hashCode(), code)
    }
}

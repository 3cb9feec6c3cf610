/*
 * Closing fails once subject.closed is set; otherwise closeBlock runs in the subject's context and
 * its result is returned.
 */
package unnamed

class ScopeCloser {
    suspend fun closeScope(subject: ScopeSubject): Any? {
        if (subject.closed.get()) {
            error("This scope has already been closed.")
        }
        return runInContext(subject.context) {
            closeBlock(subject = subject)
        }
    }

    suspend fun closeOwner(owner: ProcessOwner) {
        owner.awaitCompletion()
    }
}

/*
 * Runs one update at a time under the mutex: each update passes the cached value to the transform
 * and returns the transform's result.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Initializer API of a DataStore: updateData writes through [owner] until initialization completes. */
class ProcessScope(
    private val mutex: Mutex,
    private val flag: CompletionFlag,
    private val box: ResultBox<String?>,
    private val owner: ProcessOwner,
) {
    suspend fun updateData(transform: suspend (String?) -> String?): String? = mutex.withLock {
        // Once the flag is completed, this throws IllegalStateException before the transform runs.
        check(!flag.completed) { "updateData after initialization is complete" }
        val value = transform(box.current)
        // Equal strings, or null followed by null, skip both the file write and the cache update.
        if (value != box.current) {
            // Writes first and caches second, so if the write throws, box keeps the old value.
            owner.write(value)
            box.current = value
        }
        value
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** DataStore coordinator: runs one block at a time and numbers the data versions. */
class SerialRunner {
    private val mutex = Mutex()
    private val version = AtomicInteger()

    suspend fun execute(block: ProcessRunner): ProcessResult = mutex.withLock { block() }

    fun nextCode(): Int = version.incrementAndGet()
}

package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** DataStore over one UTF-8 text file, run in scope b; g.W caches its state (DataStoreValueState data, DataStoreReadFailed read error, DataStoreUnreadState unread). */
class ProcessOwner(private val file: File, scope: CoroutineScope) {
    /** The store's scope; f() is its context. */
    class Scope(@JvmField val a: CoroutineScope) {
        fun f(): CoroutineContext = a.coroutineContext
    }

    @JvmField
    val b = Scope(scope)

    inner class Cache {
        @JvmField
        val W = MutableValueFlow(DataStoreUnreadState())

        fun publish(data: ProcessResult) {
            W.f(DataStoreValueState(data.value, data.version))
            done.complete(Unit)
        }
    }

    @JvmField
    val g = Cache()
    val updates: Cache get() = g
    @JvmField
    val collectors = AtomicInteger()
    private val runner = SerialRunner()
    private val done = CompletableDeferred<Unit>()

    /** The file's data; [locked] (caller under codeSource()) takes a new version. */
    fun open(locked: Boolean): ProcessResult {
        val value = if (file.exists()) file.readText() else null
        return ProcessResult(value, value.hashCode(), if (locked) runner.nextCode() else (g.W.value as? DataStoreValueState)?.a ?: 0)
    }

    fun codeSource(): SerialRunner = runner

    suspend fun awaitCompletion() = done.await()

    /** Reads the state into the cache once (suspend-style step; never suspends). */
    fun f(continuation: Continuation<*>): Any? {
        if (g.W.value !is DataStoreUnreadState) return g.W.value
        val state = try {
            open(false).let { DataStoreValueState(it.value, it.version) }
        } catch (e: IOException) {
            DataStoreReadFailed(e)
        }
        g.W.f(state)
        return state
    }

    /** Replaces the file's data (null deletes it) and caches it. */
    suspend fun write(value: String?) {
        if (value == null) file.delete() else FileSyncWriter().write(FileTarget(file), value)
        g.W.f(DataStoreValueState(value, runner.nextCode()))
    }
}

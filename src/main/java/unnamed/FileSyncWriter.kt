/*
 * Writes a body to the target's file through a synchronous stream and forces it to disk; flush
 * only delegates to the owner's sync.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileSyncWriter {
    suspend fun write(target: FileTarget, body: Any?) {
        val file = target.file
        try {
            FileOutputStream(file).use { output ->
                val writer = SyncStream(output)
                writeTo(body, writer)
                // Syncing inside use runs before the stream closes, so the data is on the device
                // when write returns.
                output.fd.sync()
            }
        } catch (e: Exception) {
            if (e is FileNotFoundException) {
                // A missing file is rethrown through FileErrors.wrap with the parent directory;
                // other exceptions pass through unchanged.
                throw FileErrors.wrap(file.parent, e)
            }
            throw e
        }
    }

    suspend fun flush(owner: SyncOwner, request: SyncRequest, component: Map<ClipLibraries?, ApmRuntime>, options: SyncOptions): Any? {
        return owner.sync(request, component, options)
    }
}

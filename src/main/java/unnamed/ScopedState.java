/*
 * Rejects null arguments through getClass and keeps only a new lock object.
 */
package unnamed;

public final class ScopedState {
    public final Object lock;

    public ScopedState(Downloader downloader, DownloadConnection connection, TaskScope scope) {
        downloader.getClass();
        connection.getClass();
        scope.getClass();
        this.lock = new Object();
    }
}

package unnamed;

import android.content.Context;

/** Export of text to a document the user picks: one export at a time. */
public final class FileExporter implements Exporter {
    public final Context context;
    public final LaunchScope scope;
    /** The CREATE_DOCUMENT launcher; its results come back through MultiCallback. */
    public ResultLauncher documentLauncher;
    public Object pendingExport;
    public boolean writing;
    public boolean closed;

    public FileExporter(Context context, LaunchScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Ends the pending export with raw (a value or a Result.Failure). */
    public void finish(Object raw) {
        PendingExport export = (PendingExport) pendingExport;
        pendingExport = null;
        writing = false;
        if (export != null) {
            export.callback.invoke(ResultBoxing.box(raw));
        }
    }
}

/*
 * Coroutine block that writes a pending export's text as UTF-8 to the document behind a content
 * URI, then hands the outcome to the exporter. The outcome is Boolean true on success, or a kotlin
 * Result failure that wraps the caught exception. It always returns Unit.
 */
package unnamed;

import android.net.Uri;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 9: writes the export content to the document, then finishes with true or the failure. */
public final class WriteBlock implements Function2<Object, Object, Object> {
    public final FileExporter exporter;
    public final PendingExport export;
    public final Uri uri;

    public WriteBlock(FileExporter exporter, PendingExport export, Uri uri, Continuation continuation, byte kind) {
        this.exporter = exporter;
        this.export = export;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object raw;
        // try-with-resources closes the stream even when write throws. If openOutputStream returns
        // null, the write throws NullPointerException, and the catch turns it into a failure too.
        try (OutputStream out = exporter.context.getContentResolver().openOutputStream(uri)) {
            out.write(export.content.getBytes(StandardCharsets.UTF_8));
            raw = Boolean.TRUE;
        } catch (Exception e) {
            raw = new Result.Failure(e);
        }
        // finish sits outside the try, so it runs exactly once, whichever branch set raw.
        exporter.finish(raw);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Merged holder. Share state: b context, c activity (or null), g authority (c22), h PendingIntent
 * flags (c22), e() the share cache folder. Manifest: b package, c uses-permission list, d queried
 * packages. Builder: d and h.
 */
public final class j4 {
    public Object b;
    public Object c;
    public Object d;
    public Object g;
    public Object h;

    public File e() {
        return new File(((Context) b).getCacheDir(), "share_plus");
    }

    /** Part of a MIME type before the slash, or "*" when there is none. */
    public static String c(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash < 0 ? "*" : mimeType.substring(0, slash);
    }
}

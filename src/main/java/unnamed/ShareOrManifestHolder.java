package unnamed;

import android.content.Context;

import java.io.File;

/** Merged holder. Share: b context, c activity, g authority, h intent flags. Manifest: b package, c permissions, d queries. */
public final class ShareOrManifestHolder {
    public Object b;
    public Object c;
    public Object d;
    public Object g;
    public Object h;

    public File e() {
        return new File(((Context) b).getCacheDir(), "share_plus");
    }

    /** Part of a MIME type before the slash, or "*" when there is none. */
    public static String mimeTypePrefix(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash < 0 ? "*" : mimeType.substring(0, slash);
    }
}

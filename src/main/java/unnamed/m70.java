package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Content Uri of an app file, under root "cache" or "files" of the provider authority. */
public final class m70 {
    public static Uri c(Context context, String authority, File file) throws IOException {
        String path = file.getCanonicalPath();
        String[] names = {"cache", "files"};
        File[] roots = {context.getCacheDir(), context.getFilesDir()};
        for (int i = 0; i < roots.length; i++) {
            String root = roots[i].getCanonicalPath();
            if (path.startsWith(root + File.separator)) {
                String relative = path.substring(root.length() + 1);
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(names[i]) + '/' + Uri.encode(relative, "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }
}

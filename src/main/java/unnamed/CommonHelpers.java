package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommonHelpers {
    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static List arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** File Uri of a document saved into directory (under name, else its own); the document Uri when no directory is known. */
    public static Uri savedFileUri(Context context, Uri document, Object directory, Object name) {
        if (directory == null) {
            return document;
        }
        return Uri.fromFile(new File((String) directory, name != null ? (String) name : document.getLastPathSegment()));
    }
}

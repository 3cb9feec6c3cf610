package unnamed;

import java.io.File;

/** Prepares a working directory: creates it with its parents. */
public final class yc3 {
    public static boolean a(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}

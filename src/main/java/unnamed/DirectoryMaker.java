/*
 * True if dir already is a directory or mkdirs creates it. False when the path is an existing file
 * or creation fails.
 */
package unnamed;

import java.io.File;

public final class DirectoryMaker {
    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}

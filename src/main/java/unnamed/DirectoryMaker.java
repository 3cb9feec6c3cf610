package unnamed;

import java.io.File;

public final class DirectoryMaker {
    public static boolean a(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}

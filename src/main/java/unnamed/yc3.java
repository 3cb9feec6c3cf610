package unnamed;

import java.io.File;

public final class yc3 {
    public static boolean a(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}

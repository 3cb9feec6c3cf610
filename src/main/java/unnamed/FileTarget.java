package unnamed;

import java.io.File;

/** The file a DataStore writes to. */
public final class FileTarget {
    public final File file;

    public FileTarget(File file) {
        this.file = file;
    }
}

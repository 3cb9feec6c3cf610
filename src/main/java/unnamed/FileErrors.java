package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileErrors {
    /** A missing-file error that names the parent directory. */
    public static IOException wrap(String parent, FileNotFoundException e) {
        return new IOException("Unable to write to the file: parent directory " + parent + " may not exist", e);
    }
}

package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

/** Copy failure: the source is missing or the target cannot be replaced. */
public final class z60 extends FileSystemException {
    public z60(File file, File other, String reason) {
        super(file, other, reason);
    }
}

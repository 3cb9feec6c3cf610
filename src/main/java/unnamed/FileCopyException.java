package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

/** Copy failure: the source is missing or the target cannot be replaced. */
public final class FileCopyException extends FileSystemException {
    public FileCopyException(File file, File other, String reason) {
        super(file, other, reason);
    }
}

package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

/** Copy failure: a target directory cannot be created. */
public final class DirectoryCreationException extends FileSystemException {
    public DirectoryCreationException(File file, File other, String reason) {
        super(file, other, reason);
    }
}

package unnamed;

/** Opaque value handed through FileSyncWriter.flush. */
public interface ClipLibraries {
}

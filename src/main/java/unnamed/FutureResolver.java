package unnamed;

/** Future resolver: keeps the completer and returns a label for the future. */
public interface FutureResolver {
    Object shutdown(CameraListCallback completer);
}

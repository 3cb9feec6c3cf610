package unnamed;

/** CameraIdentifier.create: the identifier (CameraIdValue) of a system camera id; a blank id is refused. */
public final class CameraIdentifierFactory {
    public static Object create(String id, Object lensFacing, Object deviceInfo) {
        if (id.isBlank()) {
            throw new IllegalArgumentException(id);
        }
        return new CameraIdValue(id);
    }
}

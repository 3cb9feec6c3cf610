package unnamed;

/** CameraIdentifier.create: the identifier (ei) of a system camera id; a blank id is refused. */
public final class gp2 {
    public static Object a(String id, Object lensFacing, Object deviceInfo) {
        if (id.isBlank()) {
            throw new IllegalArgumentException(id);
        }
        return new ei(id);
    }
}

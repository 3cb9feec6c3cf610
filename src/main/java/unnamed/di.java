package unnamed;

public final class di {
    public static String b(String id) {
        return "CameraId-" + id;
    }
}

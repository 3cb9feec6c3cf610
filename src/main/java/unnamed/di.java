package unnamed;

/** Camera id as text. */
public final class di {
    public static String b(String id) {
        return "CameraId-" + id;
    }
}

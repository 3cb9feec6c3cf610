package unnamed;

public final class CameraIdLabel {
    public static String b(String id) {
        return "CameraId-" + id;
    }
}

package unnamed;

public final class bg2 {
    public static final String a = "WM-WorkerWrapper";
}

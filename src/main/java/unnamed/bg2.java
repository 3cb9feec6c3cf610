package unnamed;

/** Worker-run constants: a is the log tag. */
public final class bg2 {
    public static final String a = "WM-WorkerWrapper";
}

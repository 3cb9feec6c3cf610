package unnamed;

/** Manifest uses-permission entry: name a, maxSdkVersion b (Integer.MAX_VALUE when absent). */
public final class zc1 {
    public final String a;
    public final int b;

    public zc1(String a, int b) {
        this.a = a;
        this.b = b;
    }
}

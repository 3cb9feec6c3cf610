package unnamed;

/** Manifest uses-permission entry: name a, maxSdkVersion b (Integer.MAX_VALUE when absent). */
public final class ManifestPermissionEntry {
    public final String a;
    public final int b;

    public ManifestPermissionEntry(String a, int b) {
        this.a = a;
        this.b = b;
    }
}

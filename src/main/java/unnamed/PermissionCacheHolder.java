package unnamed;

public final class PermissionCacheHolder {
    public static final SynchronizedStringMap a = new SynchronizedStringMap();
}

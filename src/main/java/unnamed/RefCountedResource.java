package unnamed;

/** Resource released once unused: a counts uses, b marks it released, f holds it, e releases it; guarded by c. */
public final class RefCountedResource {
    public final Object c = new Object();
    public int a;
    public boolean b;
    public Object f;
    public Object e;

    public RefCountedResource(Object resource, ResourceRelease release) {
        f = resource;
        e = release;
    }
}

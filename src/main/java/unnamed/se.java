package unnamed;

/** Owner of flow e0 whose values it consumes in d. */
public abstract class se {
    public final i80 e0;

    protected se(i80 e0) {
        this.e0 = e0;
    }

    public abstract void d(Object value);
}

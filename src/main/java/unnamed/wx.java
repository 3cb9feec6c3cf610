package unnamed;

/** The surface V was closed before use. */
public final class wx extends Exception {
    public final xx V;

    public wx(String message, xx surface) {
        super(message);
        V = surface;
    }
}

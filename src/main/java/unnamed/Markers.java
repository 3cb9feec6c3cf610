package unnamed;

public final class Markers {
    /** Link of the first element's previous and the last element's next. */
    public static final Object END_OF_CHAIN = new Object();

    private Markers() {
    }
}

package unnamed;

/** Failed channel operation; a holds the close cause, if the channel was closed. */
public class in {
    public final Throwable a;

    public in(Throwable a) {
        this.a = a;
    }
}

package unnamed;

/** Request to close all cameras; a completes once they are closed. */
public final class al1 {
    public final tp a = new tp();
}

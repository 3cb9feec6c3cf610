package unnamed;

/** Close action of a close barrier. */
public interface rm1 extends Runnable {
}

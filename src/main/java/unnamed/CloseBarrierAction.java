package unnamed;

/** Close action of a close barrier. */
public interface CloseBarrierAction extends Runnable {
}

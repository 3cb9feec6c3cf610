package unnamed;

/** Receiver that supplies a g02. */
public interface ui1 extends l02 {
    g02 b();
}

package unnamed;

/** Provider of one value. */
public interface ph1 extends javax.inject.Provider<Object> {
}

package unnamed;

/** Provider of one value. */
public interface ValueProvider extends javax.inject.Provider<Object> {
}

package unnamed;

/** Dagger provider. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}

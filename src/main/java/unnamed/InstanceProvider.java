/*
 * A javax.inject Provider whose provided type is plain Object.
 */
package unnamed;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}

/*
 * Callback with one method that takes a result object; PigeonReplyLogger implements it.
 */
package unnamed;

public interface PigeonResultCallback {
    void f(Object result);
}

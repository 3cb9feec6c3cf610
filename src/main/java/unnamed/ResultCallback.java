/*
 * Callback interface taking an untyped result through its single accept method.
 */
package unnamed;

public interface ResultCallback {
    void accept(Object result);
}

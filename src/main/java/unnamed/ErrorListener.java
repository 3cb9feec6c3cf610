/*
 * Callback that receives an error message string.
 */
package unnamed;

public interface ErrorListener {
    void onError(String message);
}

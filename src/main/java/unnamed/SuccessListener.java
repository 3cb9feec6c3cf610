/*
 * Callback with one method, dispatch, that receives a result as Object.
 */
package unnamed;

public interface SuccessListener {
    void dispatch(Object result);
}

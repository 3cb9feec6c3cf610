/*
 * Callback told each new value, which is typed only as Object.
 */
package unnamed;

public interface StateListener {
    void onChanged(Object value);
}

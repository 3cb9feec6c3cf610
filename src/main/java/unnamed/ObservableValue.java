/*
 * Holds one value and pushes it to observers. observe delivers the current value at once unless it
 * is null, and setValue notifies each registered observer, including when the new value is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LiveData: observers get each new value, and the current one when they subscribe. */
public final class ObservableValue {
    private final List<ObserverAdapter> observers = new ArrayList<>();
    private Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void observe(HostActivity owner, ObserverAdapter observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void setValue(Object value) {
        this.value = value;
        // Iterating over a copy lets an observer subscribe during a callback without a
        // ConcurrentModificationException.
        for (ObserverAdapter observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}

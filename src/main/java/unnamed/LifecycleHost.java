package unnamed;

/** Lifecycle: observers are told each new state. */
public abstract class LifecycleHost {
    public interface Observer {
        void onStateChanged(LifecycleSource source, LifecycleState state);
    }

    public abstract void addObserver(Observer observer);

    public abstract void removeObserver(Observer observer);
}

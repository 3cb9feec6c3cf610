package unnamed;

import java.util.ArrayList;

/** LifecycleRegistry of one owner. */
public final class LifecycleImpl extends LifecycleHost {
    public final LifecycleSource owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public LifecycleImpl(LifecycleSource owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Observers are told each state on the way (CREATED to RESUMED passes STARTED), as the registry's events go. */
    public void setState(LifecycleState next) {
        while (state != next) {
            state = LifecycleState.values()[state.ordinal() + (next.compareTo(state) > 0 ? 1 : -1)];
            for (Observer o : new ArrayList<>(observers)) {
                o.onStateChanged(owner, state);
            }
        }
    }
}

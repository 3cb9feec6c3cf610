/*
 * A lifecycle source whose lifecycle is whatever getStateHolder returns, asked afresh on each
 * call.
 */
package unnamed;

public abstract class HostComponent implements LifecycleSource {
    public abstract LifecycleHost getStateHolder();

    @Override
    public LifecycleHost getLifecycle() {
        return getStateHolder();
    }
}

/*
 * Returns a LifecycleImpl bound to this holder as its state holder.
 */
package unnamed;

public final class ContextComponentHolder extends HostComponent {
    public final LifecycleImpl stateRegistry = new LifecycleImpl(this);

    @Override
    public final LifecycleHost getStateHolder() {
        return this.stateRegistry;
    }
}

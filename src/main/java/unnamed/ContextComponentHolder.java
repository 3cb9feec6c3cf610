package unnamed;

public final class ContextComponentHolder extends HostComponent {
    public final StateRegistry stateRegistry = new StateRegistry(this);

    @Override
    public final StateHolder getStateHolder() {
        return this.stateRegistry;
    }
}

/*
 * Immutable bundle of four camera collaborators: a graph factory, a graph-state adapter, a
 * session-config adapter and a lazy creation result. Only the factory is required to be non-null.
 * Equality and hashing look at the two adapters alone, compared by reference, so configs that
 * differ only in factory or lazy result count as equal.
 */
package unnamed;

import java.util.Objects;

public final class UseCaseCameraConfig {

    public final UnaryFunction cameraGraphFactory;
    public final GraphStateAdapter graphStateToCameraStateAdapter;
    public final SessionAdapter sessionConfigAdapter;
    public final LazyResult lazyCreationResult;

    public UseCaseCameraConfig(
            UnaryFunction cameraGraphFactory,
            GraphStateAdapter graphStateToCameraStateAdapter,
            SessionAdapter sessionConfigAdapter,
            LazyResult lazyCreationResult) {
        // The only null check is on the factory, so the three other fields may be null.
        this.cameraGraphFactory = Objects.requireNonNull(cameraGraphFactory);
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument gives a null class and fails the match. The class test is exact, so only
        // another UseCaseCameraConfig can be equal.
        Class oClass = o != null ? o.getClass() : null;

        if (!UseCaseCameraConfig.class.equals(oClass)) {
            return false;
        }

        Objects.requireNonNull(o);
        UseCaseCameraConfig that = (UseCaseCameraConfig) o;

        // The adapters are compared with ==, so two configs holding distinct but equal adapter
        // objects are unequal.
        return sessionConfigAdapter == that.sessionConfigAdapter
                && graphStateToCameraStateAdapter == that.graphStateToCameraStateAdapter;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal configs hash alike.
        int result = Objects.hashCode(sessionConfigAdapter);
        result = 31 * result + Objects.hashCode(graphStateToCameraStateAdapter);
        // With both adapters null the result is 0, and otherwise it is 31 times the combined field
        // hash.
        return 31 * result;
    }

    @Override
    public final String toString() {
        // The text always shows sessionProcessor=null, since the class holds no such field.
        return "UseCaseCameraConfig("
                + "cameraGraphFactory=" + cameraGraphFactory + ", "
                + "graphStateToCameraStateAdapter=" + graphStateToCameraStateAdapter + ", "
                + "sessionConfigAdapter=" + sessionConfigAdapter + ", "
                + "sessionProcessor=null, "
                + "lazyCreationResult=" + lazyCreationResult + ")";
    }
}

/*
 * Maps ResourceKind ordinals to switch case numbers 1 to 3; ordinals without a case stay 0.
 */
package unnamed;

public abstract class ResourceKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResourceKind;

    static {
        int[] ordinals = new int[ResourceKind.values().length];
        // Each write is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            ordinals[ResourceKind.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceKind.SCOPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceKind.THREAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResourceKind = ordinals;
    }
}

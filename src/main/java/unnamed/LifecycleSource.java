/*
 * Anything with a lifecycle hands out its LifecycleHost through getLifecycle.
 */
package unnamed;

/** LifecycleOwner. */
public interface LifecycleSource {
    LifecycleHost getLifecycle();
}

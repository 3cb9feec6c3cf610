/*
 * Empty interface that declares no methods and only marks implementing types.
 */
package unnamed;

public interface TrackedValue {
}

/*
 * Declares no members, so it serves only as a type marker.
 */
package unnamed;

public interface GraphModule {
}

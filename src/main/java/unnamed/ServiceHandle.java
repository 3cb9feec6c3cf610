/*
 * Empty marker interface: it declares no members, so any class may implement it.
 */
package unnamed;

public interface ServiceHandle {
}

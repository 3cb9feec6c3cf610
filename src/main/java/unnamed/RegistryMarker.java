/*
 * Empty marker interface with no methods and no contract.
 */
package unnamed;

public interface RegistryMarker {}

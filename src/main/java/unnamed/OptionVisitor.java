/*
 * Callback type that OptionConfig.findOptions accepts; it declares no methods.
 */
package unnamed;

public interface OptionVisitor {
}

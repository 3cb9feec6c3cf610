/*
 * Empty interface with no methods; implementers take on no contract.
 */
package unnamed;

public interface RequestConfig {
}

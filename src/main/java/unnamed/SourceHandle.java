/*
 * Empty interface; declares nothing and serves only as a type.
 */
package unnamed;

public interface SourceHandle {
}

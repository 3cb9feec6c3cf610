/*
 * Supplies a SourceHandle view of an object through asSourceHandle.
 */
package unnamed;

public interface HandleSource {
    SourceHandle asSourceHandle();
}

/*
 * Interface without members; it only marks the speed config type.
 */
package unnamed;

public interface SpeedConfig {}

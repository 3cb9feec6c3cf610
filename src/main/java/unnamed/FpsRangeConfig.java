package unnamed;

/**
 * Empty interface: it declares no members and serves only as a type to implement.
 */
public interface FpsRangeConfig {}

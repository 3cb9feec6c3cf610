package unnamed;

/**
 * Class with no fields or methods beyond its implicit constructor.
 */
public final class rz0 {
}

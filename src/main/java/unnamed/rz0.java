package unnamed;

/** Low-light boost control. */
public final class rz0 {
}

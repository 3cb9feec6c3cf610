package unnamed;

/** Result of resolving a feature group. */
public abstract class g60 {
}

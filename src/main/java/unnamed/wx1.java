package unnamed;

/** DataStore state. */
public abstract class wx1 {
}

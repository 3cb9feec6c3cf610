package unnamed;

/** DataStore state reached only through a bug. */
public final class s51 extends wx1 {
}

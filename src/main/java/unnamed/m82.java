package unnamed;

/** DataStore state before the first read. */
public final class m82 extends wx1 {
}

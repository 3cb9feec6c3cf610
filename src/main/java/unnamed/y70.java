package unnamed;

/** Final DataStore state: the store is closed. */
public final class y70 extends wx1 {
}

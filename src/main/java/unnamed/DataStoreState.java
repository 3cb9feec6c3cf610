/*
 * Common base of the DataStore states, which DataStoreValueFlow tells apart with instanceof
 * checks.
 */
package unnamed;

public abstract class DataStoreState {
}

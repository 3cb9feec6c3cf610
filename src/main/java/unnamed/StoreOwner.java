/*
 * Abstract class with no members; subclasses share only this common type.
 */
package unnamed;

public abstract class StoreOwner {
}

/*
 * Interface that adds no members to SingleArgFunction and serves as a narrower type for it.
 */
package unnamed;

public interface h22 extends SingleArgFunction {
}

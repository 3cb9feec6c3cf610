package unnamed;

/** Function of a g02. */
public interface h22 extends jf0 {
}

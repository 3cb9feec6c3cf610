package unnamed;

/** Preview use case. */
public class xf1 extends aa2 {
}

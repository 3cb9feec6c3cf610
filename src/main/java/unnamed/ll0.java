package unnamed;

/** Image analysis use case. */
public class ll0 extends aa2 {
}

package unnamed;

/** Video capture use case; c tells whether a use case is one. */
public class jg3 extends aa2 {
    public static boolean c(aa2 useCase) {
        return useCase instanceof jg3;
    }
}

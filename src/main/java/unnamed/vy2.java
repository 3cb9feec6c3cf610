package unnamed;

/** Shared instance whose loading runs the protobuf runtime's static setup. */
public final class vy2 {
    public static final vy2 c = new vy2();
}

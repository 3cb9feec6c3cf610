package unnamed;

/** Shared instance whose loading runs the protobuf runtime's static setup. */
public final class kh1 {
    public static final kh1 c = new kh1();
}

package unnamed;

public final class nh0 {
    public static final if1 g = new if1("list::Providers");
}

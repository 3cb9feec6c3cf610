package unnamed;

public final class k7 {
    public volatile Object a;

    public k7(Object a) {
        this.a = a;
    }
}

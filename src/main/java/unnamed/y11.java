package unnamed;

public final class y11 {
    public final String a;
    public final Object b;

    public y11(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}

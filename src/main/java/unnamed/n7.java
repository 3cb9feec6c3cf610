package unnamed;

public final class n7 {
    public final int a;

    public n7(int a) {
        this.a = a;
    }
}

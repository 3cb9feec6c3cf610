package unnamed;

public class in {
    public final Throwable a;

    public in(Throwable a) {
        this.a = a;
    }
}

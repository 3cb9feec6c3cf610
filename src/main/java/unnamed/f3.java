package unnamed;

public interface f3 {
    void f(Object result);
}

package unnamed;

/** Pigeon reply callback; receives a boxed kotlin.Result. */
public interface f3 {
    void f(Object result);
}

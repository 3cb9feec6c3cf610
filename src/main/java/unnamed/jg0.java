package unnamed;

/** Future callback. */
public interface jg0 {
    void onNext(Object value);

    void onFailure(Throwable error);
}

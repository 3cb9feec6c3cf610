/*
 * Receives a future's outcome: a value through onNext, an error through onFailure.
 */
package unnamed;

/** Future callback. */
public interface FutureOutcomeCallback {
    void onNext(Object value);

    void onFailure(Throwable error);
}

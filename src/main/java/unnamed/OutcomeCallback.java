package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Callback of a future's outcome; usable with Guava's Futures.addCallback. */
public interface OutcomeCallback extends FutureCallback<Object> {
    void accept(Object result);

    @Override
    default void onSuccess(Object result) {
        accept(result);
    }
}

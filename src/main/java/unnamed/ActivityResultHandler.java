package unnamed;

/** Activity result callback; the result is an {@link ActivityOutcome}. */
public interface ActivityResultHandler {
    void onActivityResult(Object result);
}

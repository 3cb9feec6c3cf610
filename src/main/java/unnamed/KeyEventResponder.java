package unnamed;

/** Told whether the framework handled a key event. */
public interface KeyEventResponder {
    void onHandled(boolean handled);
}

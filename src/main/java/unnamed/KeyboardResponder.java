package unnamed;

import android.view.KeyEvent;

/** Keyboard responder: handles one key event and reports through the callback. */
public interface KeyboardResponder {
    void handleKeyEvent(KeyEvent event, KeyEventResponder callback);
}

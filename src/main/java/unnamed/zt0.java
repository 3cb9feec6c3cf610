package unnamed;

import android.view.KeyEvent;

/** Keyboard responder: handles one key event and reports through the callback. */
public interface zt0 {
    void handleKeyEvent(KeyEvent event, KeyEventResponder callback);
}

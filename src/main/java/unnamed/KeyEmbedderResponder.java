package unnamed;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Key embedder responder: W maps pressed scan codes to key codes. Each down/up goes out on
 * "flutter/keydata" as longs (time, action, scan code, key code); a non-zero reply byte means handled.
 */
public final class KeyEmbedderResponder implements KeyboardResponder {
    public final HashMap<Long, Long> W = new HashMap<>();
    public final MessageBus messenger;

    public KeyEmbedderResponder(MessageBus messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handleKeyEvent(KeyEvent event, KeyEventResponder callback) {
        int action = event.getAction();
        long scanCode = event.getScanCode();
        if (action == KeyEvent.ACTION_DOWN) {
            W.put(scanCode, (long) event.getKeyCode());
        } else if (action == KeyEvent.ACTION_UP) {
            W.remove(scanCode);
        } else {
            callback.onHandled(false);
            return;
        }
        ByteBuffer data = ByteBuffer.allocate(32).putLong(event.getEventTime()).putLong(action)
                .putLong(scanCode).putLong(event.getKeyCode()).flip();
        messenger.sendWithCallback("flutter/keydata", data,
                reply -> callback.onHandled(reply != null && reply.hasRemaining() && reply.get(0) != 0));
    }
}

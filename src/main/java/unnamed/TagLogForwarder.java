package unnamed;

import android.util.Log;

/** Merged: kind 29 holds message-info factories; as a log forwarder, a is the tag. */
public final class TagLogForwarder {
    public final Object a;

    public TagLogForwarder(Object a, byte kind) {
        this.a = a;
    }

    public void g(int level, String message) {
        Log.println(level, (String) a, message);
    }
}

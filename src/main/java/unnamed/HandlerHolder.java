package unnamed;

import android.os.Handler;

/** The handler delayed work runs on. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}

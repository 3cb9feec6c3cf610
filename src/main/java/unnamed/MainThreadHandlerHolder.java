/*
 * Holds one process-wide instance built at class load from a new MultiDispatcher and the main
 * looper. The constructor stores only the dispatcher.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHandlerHolder {
    public static final MainThreadHandlerHolder INSTANCE;
    public final MultiDispatcher dispatcher;

    public MainThreadHandlerHolder(MultiDispatcher dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }

    static {
        MultiDispatcher dispatcher = new MultiDispatcher((byte) 17);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadHandlerHolder(dispatcher, mainLooper);
    }
}

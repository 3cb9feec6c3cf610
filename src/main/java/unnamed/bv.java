package unnamed;

import java.nio.ByteBuffer;

/** DartExecutor: the messenger face of the engine, handing every call to its DartMessenger. */
public final class bv implements lb {
    public final hv a;

    public bv(hv messenger) {
        this.a = messenger;
    }

    @Override
    public void register(String channel, jb handler) {
        a.i(channel, handler, null);
    }

    @Override
    public void subscribe(String channel, jb handler, TaskQueue queue) {
        a.i(channel, handler, queue);
    }

    @Override
    public TaskQueue lookup(xj3 options) {
        return a.c(options);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        a.f(channel, message, null);
    }

    @Override
    public void sendWithCallback(String channel, ByteBuffer message, fv callback) {
        a.f(channel, message, callback);
    }
}

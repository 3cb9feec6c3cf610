/*
 * Adapter from the MessageBus interface onto the EngineMessenger held in a, with every override
 * forwarding its arguments unchanged. Two pairs share a target. register and subscribe both call
 * i, and register differs only by passing a null TaskQueue. send and sendWithCallback both call f,
 * and send passes a null callback.
 */
package unnamed;

import java.nio.ByteBuffer;

/** DartExecutor: the messenger face of the engine, handing every call to its DartMessenger. */
public final class DartExecutorMessenger implements MessageBus {
    public final EngineMessenger a;

    public DartExecutorMessenger(EngineMessenger messenger) {
        this.a = messenger;
    }

    @Override
    public void register(String channel, BinaryChannelHandler handler) {
        a.i(channel, handler, null);
    }

    @Override
    public void subscribe(String channel, BinaryChannelHandler handler, TaskQueue queue) {
        a.i(channel, handler, queue);
    }

    @Override
    public TaskQueue lookup(InterceptorOptions options) {
        return a.c(options);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        a.f(channel, message, null);
    }

    @Override
    public void sendWithCallback(String channel, ByteBuffer message, BinaryChannelReply callback) {
        a.f(channel, message, callback);
    }
}

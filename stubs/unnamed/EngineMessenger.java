// Stand-in for the Flutter engine's DartMessenger: channel handlers; the Dart side is whatever registers as peer.
package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One handler (and task queue) per channel; while peer is null no engine is attached and sends are dropped. */
public class EngineMessenger {
    public final Map<String, Object[]> handlers = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public EngineMessenger peer;

    public void i(String channel, BinaryChannelHandler handler, TaskQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Object[] {handler, queue});
        }
    }

    public void f(String channel, ByteBuffer message, BinaryChannelReply reply) {
        if (peer != null) {
            peer.dispatch(channel, copy(message), reply == null ? null : r -> reply.a(copy(r)));
        }
    }

    /** As the engine does: the bytes up to the position (or the limit of an unwritten buffer), read from 0. */
    static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        source.limit(source.position() > 0 ? source.position() : source.limit()).position(0);
        ByteBuffer copy = ByteBuffer.allocateDirect(source.remaining());
        copy.put(source).flip();
        return copy;
    }

    public TaskQueue c(InterceptorOptions options) {
        return new SerialExecutor(executor);
    }

    /** Hands a message to the channel's handler, on its queue if any; no handler replies null. */
    public void dispatch(String channel, ByteBuffer message, BinaryChannelReply reply) {
        BinaryChannelReply answer = reply != null ? reply : r -> { };
        Object[] entry = handlers.get(channel);
        if (entry == null) {
            answer.a(null);
            return;
        }
        Runnable task = () -> ((BinaryChannelHandler) entry[0]).handleBinaryMessage(message, answer);
        if (entry[1] == null) {
            task.run();
        } else {
            ((TaskQueue) entry[1]).enqueue(task::run);
        }
    }
}

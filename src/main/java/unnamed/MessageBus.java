package unnamed;

import java.nio.ByteBuffer;

/** Binary messenger: named channels carrying byte buffers, with handlers and task queues. */
public interface MessageBus {
    void register(String channel, BinaryChannelHandler handler);

    void subscribe(String channel, BinaryChannelHandler handler, TaskQueue queue);

    TaskQueue lookup(InterceptorOptions options);

    void send(String channel, ByteBuffer message);

    void sendWithCallback(String channel, ByteBuffer message, BinaryChannelReply callback);
}

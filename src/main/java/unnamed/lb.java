package unnamed;

import java.nio.ByteBuffer;

/** Binary messenger: named channels carrying byte buffers, with handlers and task queues. */
public interface lb {
    void register(String channel, jb handler);

    void subscribe(String channel, jb handler, TaskQueue queue);

    TaskQueue lookup(xj3 options);

    void send(String channel, ByteBuffer message);

    void sendWithCallback(String channel, ByteBuffer message, fv callback);
}

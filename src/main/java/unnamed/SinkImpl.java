/*
 * Value sink that passes every sent event straight to its consumer, synchronously on the caller's
 * thread.
 */
package unnamed;

public final class SinkImpl implements ValueSink {
    public final ValueConsumer consumer;

    public SinkImpl(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void send(Object event) {
        consumer.accept(event);
    }
}

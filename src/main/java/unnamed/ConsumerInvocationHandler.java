/*
 * Dynamic-proxy handler that forwards accept to a ValueConsumer after casting the argument to the
 * TypeRef's class. It answers equals by proxy identity and hashCode from the consumer.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ConsumerInvocationHandler implements InvocationHandler {
    private final TypeRef type;
    private final ValueConsumer consumer;

    public ConsumerInvocationHandler(TypeRef type, ValueConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // cast throws ClassCastException when the argument is not of the expected type.
                consumer.accept(type.type.cast(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return consumer.hashCode();
            // Any other method, toString included, returns the consumer's string.
            default:
                return consumer.toString();
        }
    }
}

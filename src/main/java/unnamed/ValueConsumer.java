/*
 * Java Consumer fixed to Object, so implementers take accept(Object).
 */
package unnamed;

public interface ValueConsumer extends java.util.function.Consumer<Object> {
}

package unnamed;

/** Protobuf message-info factory. */
public interface TypeFactory {
}

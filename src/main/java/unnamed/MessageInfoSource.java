package unnamed;

/** Source of the schema info of generated protobuf message classes. */
public interface MessageInfoSource {
}

package unnamed;

/** Base of the companion object that DurationValue exposes to Java. */
public abstract class ProtoFactoryHolder {
}

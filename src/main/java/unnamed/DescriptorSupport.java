/*
 * Static forwarders to SharedUtils for attaching a property and for building a descriptor.
 */
package unnamed;

public final class DescriptorSupport {
    public static Object withProperty(Class key, Object value) {
        return SharedUtils.withProperty(key, value);
    }

    public static Object build(Object builder) {
        return SharedUtils.buildDescriptor(builder);
    }
}

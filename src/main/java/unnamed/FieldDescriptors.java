/*
 * Static forwarders to SharedUtils: one pairs a key class with a value, one builds a descriptor.
 */
package unnamed;

public final class FieldDescriptors {
    public static Object propertiesOf(Class key, Object value) {
        return SharedUtils.withProperty(key, value);
    }

    public static Object create(Object builder) {
        return SharedUtils.buildDescriptor(builder);
    }
}

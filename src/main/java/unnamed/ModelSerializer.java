/*
 * A single shared serializer instance, with no members of its own.
 */
package unnamed;

public final class ModelSerializer implements Serializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();
}

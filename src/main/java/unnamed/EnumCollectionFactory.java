/*
 * Builds an empty EnumSet or EnumMap for a declared generic type. createInstance needs a
 * ParameterizedType whose first argument is a Class. Anything else, such as a raw EnumSet or a
 * wildcard argument, ends in JsonIOException naming the type. Any kind other than 0 yields an
 * EnumMap.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/** Kind 0: empty EnumSet, kind 1: empty EnumMap, of the type's enum argument. */
public final class EnumCollectionFactory implements InstanceFactory {
    public final Type type;
    public final byte kind;

    public EnumCollectionFactory(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        String name = kind == 0 ? "EnumSet" : "EnumMap";
        if (type instanceof ParameterizedType) {
            // For EnumMap<K, V> the first argument is the key enum K, and for EnumSet<E> it is E.
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return kind == 0 ? EnumSet.noneOf((Class) element) : new EnumMap((Class) element);
            }
        }
        throw new JsonIOException("Invalid " + name + " type: " + type);
    }
}

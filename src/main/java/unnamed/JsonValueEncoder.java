/*
 * Writes Java values as JSON through an Android JsonWriter. a chooses a path by runtime type:
 * nulls, numbers, booleans and text are written directly, and collections and maps recurse through
 * a and add. Any other class goes to its object encoder inside braces, else to its value encoder,
 * else to the fallback. IOExceptions from the writer become ValueEncodingException.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;

/** JSON encoder: a writes one value, add one field of an object; b is the writer; write failures become ValueEncodingException. */
public final class JsonValueEncoder {
    public final JsonWriter b;
    private final Map<Class, BiConsumer<Object, JsonValueEncoder>> objectEncoders;
    private final Map<Class, BiConsumer<Object, JsonValueEncoder>> valueEncoders;
    private final BiConsumer<Object, JsonValueEncoder> fallback;
    private final boolean ignoreNulls;

    public JsonValueEncoder(Writer writer, Map<Class, BiConsumer<Object, JsonValueEncoder>> objectEncoders,
            Map<Class, BiConsumer<Object, JsonValueEncoder>> valueEncoders, BiConsumer<Object, JsonValueEncoder> fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonValueEncoder a(Object value) {
        try {
            if (value == null) {
                b.nullValue();
            } else if (value instanceof Number) {
                b.value((Number) value);
            } else if (value instanceof Boolean) {
                b.value((Boolean) value);
            } else if (value instanceof CharSequence) {
                b.value(value.toString());
            } else if (value instanceof Collection) {
                b.beginArray();
                for (Object item : (Collection) value) {
                    a(item);
                }
                b.endArray();
            } else if (value instanceof Map) {
                b.beginObject();
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys pass through String.valueOf, so key 7 becomes the name "7" and a null
                    // key becomes "null".
                    add(String.valueOf(entry.getKey()), entry.getValue());
                }
                b.endObject();
            } else if (objectEncoders.containsKey(value.getClass())) {
                b.beginObject();
                // Object encoders write only the fields; this method adds the braces around them.
                objectEncoders.get(value.getClass()).accept(value, this);
                b.endObject();
            } else {
                valueEncoders.getOrDefault(value.getClass(), fallback).accept(value, this);
            }
        } catch (IOException e) {
            throw new ValueEncodingException(e.getMessage(), e);
        }
        return this;
    }

    public JsonValueEncoder add(String name, Object value) {
        // The check runs before b.name, so a skipped field leaves no dangling name; nulls inside
        // arrays are still written by a.
        if (value == null && ignoreNulls) {
            return this;
        }
        try {
            b.name(name);
        } catch (IOException e) {
            throw new ValueEncodingException(e.getMessage(), e);
        }
        return a(value);
    }

    /**
     * Flushes the JsonWriter to the underlying writer; output may not reach that writer until this
     * runs.
     */
    public void c() throws IOException {
        b.flush();
    }
}

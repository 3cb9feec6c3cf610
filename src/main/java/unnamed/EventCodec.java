/*
 * Encoding lets JSONObject.wrap turn maps, collections and primitives into JSON values, then
 * writes the text as UTF-8 into a newly allocated direct buffer. Decoding copies the remaining
 * bytes and parses one JSON value with JSONTokener. Parse failures are rethrown as
 * IllegalArgumentException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** JSON message codec: UTF-8 JSON text in a direct buffer; null stays null. */
public final class EventCodec implements MessageEncoder {
    public static final EventCodec INSTANCE = new EventCodec();

    @Override
    public ByteBuffer a(Object message) {
        if (message == null) {
            return null;
        }
        Object json = JSONObject.wrap(message);
        // A wrapped String needs quote to become a JSON string literal, so a becomes "a" with its
        // quotes; other values print their JSON form, so 5 stays 5.
        String text = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object b(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // remaining() covers the current position up to the limit, and get advances the position,
        // so the message is consumed by decoding.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

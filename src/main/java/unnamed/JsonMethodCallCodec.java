/*
 * Encodes values as UTF-8 JSON and decodes JSON objects into FlutterMethodCall values; a
 * FlutterMethodCall being encoded is first turned into a map with the keys method and args. Two
 * static instances share this class, and FRAME_CLOCK_KEY is the one used as a coroutine context
 * key.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

/** b0: JSON method codec (calls decode to FlutterMethodCall; envelopes are lists). d0: frame-clock context key. */
public final class JsonMethodCallCodec implements MessageEncoder, CoroutineContext.Key {
    public static final JsonMethodCallCodec INSTANCE = new JsonMethodCallCodec();
    public static final JsonMethodCallCodec FRAME_CLOCK_KEY = new JsonMethodCallCodec();

    @Override
    public ByteBuffer a(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof FlutterMethodCall) {
            Map<String, Object> call = new HashMap<>();
            call.put("method", ((FlutterMethodCall) value).a);
            call.put("args", ((FlutterMethodCall) value).b);
            value = call;
        }
        // JSONObject.wrap returns null for a value it cannot convert, and String.valueOf then
        // writes the text null.
        return ByteBuffer.wrap(String.valueOf(JSONObject.wrap(value)).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object b(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        try {
            JSONObject call = (JSONObject) EventCodec.INSTANCE.b(message);
            Object args = call.opt("args");
            // JSONObject.NULL args become Java null; a missing method key throws JSONException.
            return new FlutterMethodCall(call.getString("method"), args == JSONObject.NULL ? null : args);
        } catch (JSONException | ClassCastException | IllegalArgumentException e) {
            // Parse errors, a payload that is not an object and bad input all surface as one
            // IllegalArgumentException that keeps the cause.
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }
}

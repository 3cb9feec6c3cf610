package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

/** b0: JSON method codec (calls decode to y11; envelopes are lists). d0: frame-clock context key. */
public final class he3 implements y01, CoroutineContext.Key {
    public static final he3 b0 = new he3();
    public static final he3 d0 = new he3();

    @Override
    public ByteBuffer a(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof y11) {
            Map<String, Object> call = new HashMap<>();
            call.put("method", ((y11) value).a);
            call.put("args", ((y11) value).b);
            value = call;
        }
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
            return new y11(call.getString("method"), args == JSONObject.NULL ? null : args);
        } catch (JSONException | ClassCastException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }
}

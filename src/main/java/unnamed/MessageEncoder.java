package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

/** Message codec: a encodes, b decodes. */
public interface MessageEncoder {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);

    /** A method codec's reply envelopes: the JSON method codec's lists, unless the codec writes its own (FlutterStandardMethodCodec). */
    default ByteBuffer success(Object result) {
        return a(Collections.singletonList(result));
    }

    default ByteBuffer error(String code, String message, Object details) {
        return a(Arrays.asList(code, message, details));
    }
}

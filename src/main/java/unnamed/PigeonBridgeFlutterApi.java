/*
 * Holds a messenger, an empty channel suffix and a codec that all instances share, created lazily.
 * The codec extends the standard codec: write puts a custom type byte before the payload of any of
 * the three enums or of a PermissionStatus, and read peeks at the next byte to decide whether to
 * decode one of those or defer to the standard reader.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Pigeon BridgeFlutterApi: messenger a, channel suffix b (empty by default), message codec c. */
public final class PigeonBridgeFlutterApi {
    /**
     * LazyKt.lazy synchronizes by default, so concurrent first uses build only one codec.
     */
    public static final Lazy CODEC = LazyKt.lazy(Codec::new);
    public final MessageBus a;
    public final String b;

    public PigeonBridgeFlutterApi(MessageBus messenger) {
        a = messenger;
        b = "";
    }

    /** The standard codec, with the pigeon enums as types 129-131 + index and PermissionStatus as 132 + [a, b, c]. */
    static final class Codec extends FlutterStandardMethodCodec {
        static final List<Class<?>> ENUMS = List.of(ConnectionState.class, PermissionKind.class, PermissionState.class);

        @Override
        public Object b(ByteBuffer message) {
            if (message == null) {
                return null;
            }
            // Decoding is little-endian from position 0, whatever order or position the buffer had
            // before.
            message.order(ByteOrder.LITTLE_ENDIAN);
            message.rewind();
            return read(message);
        }

        @Override
        void write(ByteArrayOutputStream out, Object value) {
            // Looks up the exact class; for example, PermissionState.DENIED gives index 2, so it
            // is written as byte 131 followed by the long 1.
            int type = value == null ? -1 : ENUMS.indexOf(value.getClass());
            if (type >= 0) {
                out.write(129 + type);
                write(out, (long) ((Enum<?>) value).ordinal());
            } else if (value instanceof PermissionStatus) {
                PermissionStatus status = (PermissionStatus) value;
                out.write(132);
                write(out, Arrays.asList(status.a, status.b, status.c));
            } else {
                super.write(out, value);
            }
        }

        @Override
        Object read(ByteBuffer in) {
            // Peeks without consuming, so a byte that is not custom is left for the standard
            // reader; byte 130 gives type 1, and bytes below 129 give a negative type.
            int type = in.hasRemaining() ? (in.get(in.position()) & 0xff) - 129 : -1;
            // A type above 3 covers tags 133 and up, which also go to the standard reader.
            if (type < 0 || type > 3) {
                return super.read(in);
            }
            // Consumes the tag only now that it is known to be custom; the payload follows as a
            // standard value.
            in.get();
            Object value = read(in);
            if (type == 3) {
                List<?> fields = (List<?>) value;
                return new PermissionStatus((PermissionKind) fields.get(0), (PermissionState) fields.get(1), (String) fields.get(2));
            }
            // The payload is the ordinal, so 0 with type 1 yields ANDROID_VPN; a null payload
            // stays null.
            return value == null ? null : ENUMS.get(type).getEnumConstants()[((Number) value).intValue()];
        }
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Pigeon BridgeFlutterApi: messenger a, channel suffix b (empty by default), message codec c. */
public final class vb {
    public static final Lazy c = LazyKt.lazy(Codec::new);
    public final lb a;
    public final String b;

    public vb(lb messenger) {
        a = messenger;
        b = "";
    }

    /** The standard codec, with ConnectionState as type 129 + index. */
    static final class Codec extends nx1 {
        @Override
        public Object b(ByteBuffer message) {
            if (message == null) {
                return null;
            }
            message.order(ByteOrder.LITTLE_ENDIAN);
            message.rewind();
            return read(message);
        }

        @Override
        void write(ByteArrayOutputStream out, Object value) {
            if (value instanceof ConnectionState) {
                out.write(129);
                write(out, (long) ((ConnectionState) value).ordinal());
            } else {
                super.write(out, value);
            }
        }

        @Override
        Object read(ByteBuffer in) {
            if (!in.hasRemaining() || (in.get(in.position()) & 0xff) != 129) {
                return super.read(in);
            }
            in.get();
            Object index = read(in);
            return index == null ? null : ConnectionState.values()[((Number) index).intValue()];
        }
    }
}

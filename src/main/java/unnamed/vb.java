package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    /** Flutter standard encoding of null, booleans, ints, longs, strings and lists; ConnectionState is type 129 + index. */
    static final class Codec implements y01 {
        @Override
        public ByteBuffer a(Object message) {
            if (message == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(out, message);
            ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
            buffer.put(out.toByteArray());
            return buffer;
        }

        @Override
        public Object b(ByteBuffer message) {
            if (message == null) {
                return null;
            }
            message.order(ByteOrder.LITTLE_ENDIAN);
            message.rewind();
            return read(message);
        }

        private static void write(ByteArrayOutputStream out, Object value) {
            if (value == null) {
                out.write(0);
            } else if (value instanceof Boolean) {
                out.write((Boolean) value ? 1 : 2);
            } else if (value instanceof ConnectionState) {
                out.write(129);
                write(out, (long) ((ConnectionState) value).ordinal());
            } else if (value instanceof Integer || value instanceof Long) {
                boolean isInt = value instanceof Integer;
                out.write(isInt ? 3 : 4);
                long v = ((Number) value).longValue();
                for (int i = 0; i < (isInt ? 4 : 8); i++) {
                    out.write((int) (v >> 8 * i));
                }
            } else if (value instanceof String) {
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.write(7);
                size(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            } else if (value instanceof List) {
                out.write(12);
                size(out, ((List) value).size());
                for (Object item : (List) value) {
                    write(out, item);
                }
            } else {
                throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
            }
        }

        private static void size(ByteArrayOutputStream out, int size) {
            if (size < 254) {
                out.write(size);
            } else {
                out.write(255);
                for (int i = 0; i < 4; i++) {
                    out.write(size >> 8 * i);
                }
            }
        }

        private static Object read(ByteBuffer in) {
            int type = in.get() & 0xff;
            switch (type) {
                case 0:
                    return null;
                case 1:
                case 2:
                    return type == 1;
                case 3:
                    return in.getInt();
                case 4:
                    return in.getLong();
                case 7: {
                    byte[] bytes = new byte[size(in)];
                    in.get(bytes);
                    return new String(bytes, StandardCharsets.UTF_8);
                }
                case 12: {
                    int count = size(in);
                    List list = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        list.add(read(in));
                    }
                    return list;
                }
                case 129: {
                    Object index = read(in);
                    return index == null ? null : ConnectionState.values()[((Number) index).intValue()];
                }
                default:
                    throw new IllegalArgumentException("Message corrupted");
            }
        }

        private static int size(ByteBuffer in) {
            int size = in.get() & 0xff;
            return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
        }
    }
}

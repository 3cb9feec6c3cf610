/*
 * Turns values and method calls into byte buffers and back, writing one type byte and then the
 * payload for each value. write and read mirror each other recursively: lists and maps give a
 * size, then every element, which read consumes in the same order. Strings, byte arrays, lists and
 * maps share one compact size prefix. Success and error envelopes put a status byte first and then
 * reuse write.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Standard method codec: values in Flutter's standard binary encoding (little endian, doubles
 * aligned to 8); a encodes a FlutterMethodCall as name, then arguments, and b decodes it back.
 */
public class FlutterStandardMethodCodec implements MessageEncoder {
    /**
     * The codec has no fields, so this one shared instance can serve every channel.
     */
    public static final FlutterStandardMethodCodec INSTANCE = new FlutterStandardMethodCodec();

    @Override
    public ByteBuffer a(Object value) {
        // A null value gives a null buffer, not an encoded null byte.
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public Object b(ByteBuffer message) {
        // Sets the buffer to little endian so multi-byte reads match put, which writes the lowest
        // byte first.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = read(message);
        Object arguments = read(message);
        // For example, a valid call followed by one stray byte fails here even though both reads
        // succeeded.
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new FlutterMethodCall((String) method, arguments);
    }

    /** Envelopes: byte 0 then the value for a success, byte 1 then code, message and details for an error. */
    @Override
    public ByteBuffer success(Object result) {
        return envelope(0, result);
    }

    @Override
    public ByteBuffer error(String code, String message, Object details) {
        return envelope(1, code, message, details);
    }

    /**
     * The status is written as a raw byte, not through write, so 0 and 1 here are envelope kinds
     * rather than the null and true type codes.
     */
    private ByteBuffer envelope(int kind, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind);
        for (Object value : values) {
            write(out, value);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    /**
     * Writes the low bytes of value, least significant first: 0x0102 with bytes 2 becomes 0x02,
     * then 0x01.
     */
    private static void put(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >> 8 * i));
        }
    }

    /**
     * Below 254 the size is one byte; up to 65535 it is marker 254 plus two bytes; above that,
     * marker 255 plus four bytes. For 300 the output is 254, 0x2C, 0x01.
     */
    private static void size(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            put(out, size, 2);
        } else {
            out.write(255);
            put(out, size, 4);
        }
    }

    /**
     * Each branch writes a type byte that read's switch recognises, except FlutterMethodCall,
     * which writes its name and arguments with no type byte of its own.
     */
    void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof FlutterMethodCall) {
            write(out, ((FlutterMethodCall) value).a);
            write(out, ((FlutterMethodCall) value).b);
        } else if (value instanceof Boolean) {
            // Booleans carry no payload: type 1 is true, type 2 is false.
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            put(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            put(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            // The padding counts from the start of this output. For a lone double the type byte
            // sits at 0, seven zeros follow, and the value fills bytes 8 to 15. A Float is widened
            // and decodes as Double.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            put(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String || value instanceof byte[]) {
            // Strings go out as UTF-8 under type 7 and byte arrays raw under type 8. The size
            // counts bytes, so "é" has size 2.
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            size(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            // Lists write the element count, then each element through write, so nested lists and
            // maps recurse.
            out.write(12);
            size(out, ((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            // Maps write the entry count, then key and value alternately in the map's iteration
            // order.
            out.write(13);
            size(out, ((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            // Any other type, such as a Set or a Character, is rejected before any type byte for
            // it is written.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /**
     * Reverses the size prefix. getChar yields the two bytes as an unsigned value from 0 to 65535.
     */
    private static int size(ByteBuffer in) {
        int size = in.get() & 0xff;
        return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
    }

    Object read(ByteBuffer in) {
        // An exhausted buffer means a value was expected but absent, such as a call with a name
        // and no arguments.
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // The type is a signed byte, so codes above 127 become negative and fall to the default
        // case.
        int type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                // Types 1 and 2 share a branch; the result is true exactly when the byte is 1.
                return type == 1;
            case 3:
                // getInt and getLong follow the byte order the buffer carries, which b sets to
                // little endian.
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                // Skips to the next multiple of 8: from position 1, after a type byte at 0, (1 +
                // 7) & ~7 moves to 8, matching write's padding when the buffer starts where the
                // output did.
                in.position((in.position() + 7) & ~7);
                return in.getDouble();
            case 7:
            case 8:
                // The length comes from the prefix; if it exceeds the remaining bytes, get throws
                // BufferUnderflowException.
                byte[] bytes = new byte[size(in)];
                in.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            case 12:
                int count = size(in);
                List list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    list.add(read(in));
                }
                return list;
            case 13:
                int entries = size(in);
                Map map = new HashMap();
                for (int i = 0; i < entries; i++) {
                    // Java evaluates put's arguments left to right, so the key is read before its
                    // value; a repeated key keeps its last value.
                    map.put(read(in), read(in));
                }
                return map;
            default:
                // Any type code this switch does not handle is treated as corruption.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}

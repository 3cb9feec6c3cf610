/*
 * Tests for protobuf-lite helpers: byte sizes of map entries across key and value wire types,
 * default instances and builders returned by message classes, the empty extension registry, and
 * the exact bytes the writer adapters produce. Every expected size and byte string can be traced
 * tag by tag through the protobuf wire format.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.WireFieldType.*;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.HexFormat;
import org.junit.Test;

public class DataProtoTest {
    /**
     * Sizes an entry through the descriptor FieldSizer builds. A protobuf map entry numbers the
     * key 1 and the value 2, so each part starts with a one-byte tag.
     */
    static int size(WireFieldType k, WireFieldType v, Object key, Object val) {
        return FieldSizer.computeMapEntrySize(new FieldSizer(k, v, null).descriptor, key, val);
    }

    @Test
    public void mapEntrySizes() {
        assertEquals(19, size(STRING, INT32, "h\u00e9llo", -1));
        // Zigzag keeps small negatives short: -64 becomes 127 and -1 becomes 1, one byte each, so
        // 2 + 2 = 4.
        assertEquals(4, size(SINT32, SINT64, -64, -1L));
        // 200 bytes need a two-byte length: 1 + 2 + 200 = 203. The bool is 1 + 1 = 2. Total 205.
        assertEquals(205, size(BYTES, BOOL, new byte[200], true));
        // uint32 -1 is 0xFFFFFFFF, a 5-byte varint: 1 + 5 = 6. fixed64 is 1 + 8 = 9. Total 15.
        assertEquals(15, size(UINT32, FIXED64, -1, 5L));
        // Three bytes take 1 + 1 + 3 = 5 and a float takes 1 + 4 = 5, so the total is 10.
        assertEquals(10, size(BYTES, FLOAT, new LiteralBytes(new byte[3]), 1f));
        ProtoMessageBase m3 = new ProtoMessageBase() {
            public int serializedSize(Object s) { return 3; }
        };
        // The group is start tag + body + end tag, 1 + 3 + 1 = 5. The message is tag + length +
        // body, 1 + 1 + 3 = 5. Total 10.
        assertEquals(10, size(GROUP, MESSAGE, m3, m3));
        // A null key is not accepted; sizing throws NullPointerException.
        assertThrows(NullPointerException.class, () -> size(DOUBLE, INT32, null, 1));
    }

    @Test
    public void liteMessagesHandOutDefaultsAndBuilders() {
        ClientInfoProto d = ClientInfoProto.getDefaultInstance();
        assertSame(NestedInfoProto.getDefaultInstance(), d.getPrimaryInfo());
        // dynamicMethod 6 returns the default instance itself, 5 returns a builder over a
        // different instance, and 1 returns a byte.
        assertSame(d, d.dynamicMethod(6, null));
        assertNotSame(d, ((ClientInfoProtoBuilder) d.dynamicMethod(5, null)).instance);
        assertEquals((byte) 1, d.dynamicMethod(1, null));
        ProtoConfig c = ProtoConfig.newBuilder().instance;
        assertThrows(NullPointerException.class, () -> ProtoConfig.setFirstValue(c, null));
        assertTrue(new DeviceSettingsMessage().dynamicMethod(5, null) instanceof MessageParser);
        SettingsMessage s = new SettingsMessage();
        // The byte starts at 2, becomes 1 after a call with 2 and a non-null argument, and becomes
        // 0 after 2 with null.
        assertEquals((byte) 2, s.dynamicMethod(1, null));
        s.dynamicMethod(2, s);
        assertEquals((byte) 1, s.dynamicMethod(1, null));
        s.dynamicMethod(2, null);
        assertEquals((byte) 0, s.dynamicMethod(1, null));
        assertTrue(s.createBuilder() instanceof MessageBuilder);
    }

    @Test
    public void emptyExtensionRegistry() throws Exception {
        // Loading the class runs its static setup; afterwards the global registry and getInstance
        // both return the empty instance.
        Class.forName("unnamed.ExtensionRegistryInitializer");
        assertSame(ExtensionRegistryHolder.emptyInstance, ExtensionRegistryHolder.globalInstance);
        assertSame(ExtensionRegistryHolder.emptyInstance, ExtensionRegistryHolder.getInstance());
    }

    @Test
    public void writers() throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buf);
        ProtoOutputAdapter s = new ProtoOutputAdapter(out);
        DelegatingHandler h = new DelegatingHandler(s);
        // The schema's writes come out as 08 01 in the expected bytes.
        ProtoMessageSchema schema = (m, w) -> { ((ProtoOutputAdapter) ((DelegatingHandler) w).delegate).o(1, 0); s.q(1); };
        SizedProtoMessage msg = new SizedProtoMessage() {
            public int a(ProtoMessageSchema sc) { return 2; }
        };
        // Field 1, length-delimited: 0a 03 then "abc".
        h.writeBytes(1, new ArrayByteString("abc".getBytes()));
        // Group 2 is 13 and 14 around the schema's 08 01.
        h.writeGroup(2, msg, schema);
        // Field 3 is 1a, then length 02 taken from a(), then the schema's 08 01.
        h.writeMessageWithLength(3, msg, schema);
        ValueHolder v = new ValueHolder(new CodedOutput(out));
        MessageBase m = (MessageBase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MessageBase.class}, (p, meth, a) -> null);
        Object[] seen = new Object[2];
        // Group 5 is 2b 2c with nothing between them, because this schema writes nothing. The next
        // call adds field 1 as 0a 02 "ab".
        v.writeGroup(5, m, (mm, w) -> { seen[0] = mm; seen[1] = w; });
        v.writeEntry(1, new ByteChunk(ByteString.copyFromUtf8("ab")));
        // CodedOutputStream buffers internally, so it must be flushed before buf is read.
        out.flush();
        assertEquals("0a03616263" + "13080114" + "1a020801" + "2b2c0a026162", HexFormat.of().formatHex(buf.toByteArray()));
        // The schema receives the message and the ValueHolder itself as its writer.
        assertArrayEquals(new Object[] {m, v}, seen);
    }
}

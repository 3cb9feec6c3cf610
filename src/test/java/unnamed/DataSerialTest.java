/*
 * Tests for serialization helpers. They cover a duration serializer writing and reading ISO-8601
 * text, a short-array adapter and a boolean buffer, cached default serializers, and encoders that
 * refuse to encode. They also cover an annotation-collecting field descriptor builder, Gson-style
 * object constructors for collection, abstract and constructor-less types, and a type adapter
 * factory matching two exact types. Serializers are driven through small lambdas that either
 * capture the text written or supply the text read.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DataSerialTest {
    /**
     * Captures the single string the serializer writes for the raw value.
     */
    static String iso(long raw) {
        String[] out = new String[1];
        DurationSerializer.INSTANCE.serialize(v -> out[0] = v, new DurationValue(raw));
        return out[0];
    }

    @Test
    public void durationIsIsoText() {
        // In these cases the raw value is twice the nanosecond count. 7210000000000 is 3605 s,
        // written PT1H0M5S. -180000000000 is -90 s, written -PT1M30S. 3000000000 is 1.5 s, written
        // PT1.500S. Long.MAX_VALUE prints as PT9999999999999H.
        assertEquals("PT1H0M5S PT0S -PT1M30S PT1.500S PT9999999999999H",
                String.join(" ", iso(7210000000000L), iso(0), iso(-180000000000L), iso(3000000000L), iso(Long.MAX_VALUE)));
        // P1D is 86400 s, and the raw value is twice 86400e9 ns.
        assertEquals(172800000000000L, ((DurationValue) DurationSerializer.INSTANCE.deserialize(() -> "P1D")).rawValue);
        // Bad text is reported as IllegalArgumentException, with the underlying parse failure kept
        // as the cause.
        Exception e = assertThrows(IllegalArgumentException.class, () -> DurationSerializer.INSTANCE.deserialize(() -> "abc"));
        assertEquals("Invalid ISO duration string format: 'abc'.", e.getMessage());
        assertNotNull(e.getCause());
    }

    @Test
    public void arrayBuilders() {
        ShortArrayAdapter a = ShortArrayAdapter.INSTANCE;
        ShortArrayBuilder b = (ShortArrayBuilder) a.newBuilder();
        // Call i stores 7 + i at index i, so element 10 is 17. After 11 writes the position is 11
        // and the buffer length is 20.
        for (int i = 0; i < 11; i++) a.readElement((d, idx) -> (short) (7 + idx), i, b);
        assertEquals(asList(11, (short) 17, 20), asList(b.position, b.buffer[10], b.buffer.length));
        List<String> calls = new ArrayList<>();
        // Only the first 2 of the 3 shorts are written. Each is preceded by beginElement with the
        // descriptor name and the index.
        a.writeElements(new ElementEncoder() {
            public void beginElement(TypeDescriptor d, int i) { calls.add(d.serialName + i); }
            public void writeShort(short v) { calls.add("s" + v); }
        }, new short[] {1, 2, 3}, 2);
        assertEquals(asList("kotlin.ShortArray0", "s1", "kotlin.ShortArray1", "s2"), calls);
        BooleanBuffer bb = new BooleanBuffer();
        bb.buffer = new boolean[] {false, true, false, false};
        bb.size = 2;
        // Asking for 5 from a length-4 buffer grows it to 8, not to 5. toArray copies only the
        // first size elements, here 2.
        bb.ensureCapacity(5);
        assertEquals(8, bb.buffer.length);
        assertArrayEquals(new boolean[] {false, true}, (boolean[]) bb.toArray());
    }

    @Test
    public void cachedSerializersAndEncoders() {
        // The lazy DEFAULT_CODEC yields ModelSerializer's single instance, and SerializerProvider
        // returns that same object.
        assertSame(ModelSerializer.INSTANCE, DefaultSerializerHolder.DEFAULT_CODEC.getValue());
        assertSame(DefaultSerializerHolder.DEFAULT_CODEC.getValue(), new SerializerProvider().serializer());
        for (ValueEncoder e : new ValueEncoder[] {DoubleTagEncoder.INSTANCE, TripleTagEncoder.INSTANCE,
                TripleTagEncoderAlt.INSTANCE, UnsupportedEncoder.INSTANCE, UnsupportedEncoder2.INSTANCE}) {
            // Each encoder in the list rejects a plain Object with a RuntimeException.
            assertThrows(RuntimeException.class, () -> e.encode(new Object(), null));
        }
    }

    @Test
    public void fieldDescriptorKeepsLastAnnotation() throws Exception {
        Annotation a1 = getClass().getMethod("arrayBuilders").getAnnotation(Test.class);
        Annotation a2 = getClass().getMethod("durationIsIsoText").getAnnotation(Test.class);
        TaggedHolder h = new TaggedHolder("name", (byte) 5);
        // With no annotations added, properties is empty.
        assertTrue(h.build().properties.isEmpty());
        h.putAnnotation(a1);
        // Both annotations have type Test and share one key, so the later one replaces the
        // earlier.
        h.putAnnotation(a2);
        AnnotatedFieldDescriptor d = h.build();
        // Adding after build leaves the built descriptor unchanged, and its map rejects changes.
        h.putAnnotation(a1);
        assertSame(a2, d.properties.get(Test.class));
        assertEquals(1, d.properties.size());
        assertThrows(UnsupportedOperationException.class, () -> d.properties.clear());
    }

    static Object make(Type t, ReflectionAccessFilter... filters) {
        // Builds an object constructor with no instance creators and the given reflection filters,
        // then creates one instance of t.
        return new TaggedHolder(new HashMap<>(), new ArrayList<>(asList(filters)), (byte) 0).createInstanceCreator(new RawTypeToken<>(t)).createInstance();
    }

    public static class Boom {
        /**
         * The constructor always throws, to check how a failing constructor is reported.
         */
        public Boom() { throw new IllegalStateException("x"); }
    }

    static class NoArg {
        /**
         * The initializer sets 1, yet the test expects 0, so the instance is made without running
         * a constructor or field initializers.
         */
        int v = 1;
        NoArg(int v) {}
    }

    @Test
    public void gsonObjectConstructors() {
        List<Object> out = new ArrayList<>();
        // Concrete types are kept as they are. List gives ArrayList, SortedSet gives TreeSet, a
        // Map with Integer keys gives LinkedHashMap, and a raw Map gives LinkedTreeMap.
        for (Type t : new Type[] {ArrayList.class, List.class, SortedSet.class, new TypeToken<Map<Integer, String>>() {}.getType(), Map.class}) {
            out.add(make(t).getClass());
        }
        assertEquals(asList(ArrayList.class, ArrayList.class, TreeSet.class, LinkedHashMap.class, com.google.gson.internal.LinkedTreeMap.class), out);
        // The element type for EnumSet comes from the type argument, and the result is empty.
        assertEquals(EnumSet.noneOf(TimeUnit.class), make(new TypeToken<EnumSet<TimeUnit>>() {}.getType()));
        Exception e = assertThrows(JsonIOException.class, () -> make(Runnable.class));
        assertTrue(e.getMessage().endsWith("Interface name: java.lang.Runnable"));
        e = assertThrows(JsonIOException.class, () -> make(java.io.InputStream.class));
        assertTrue(e.getMessage().startsWith("Abstract classes can't be instantiated!"));
        assertEquals(0, ((NoArg) make(NoArg.class)).v);
        // Blocking all reflection for NoArg rules out the constructor-free path, so creation
        // fails.
        ReflectionAccessFilter blockNoArg = c -> c == NoArg.class ? ReflectionAccessFilter.FilterResult.BLOCK_ALL : ReflectionAccessFilter.FilterResult.INDECISIVE;
        assertTrue(assertThrows(JsonIOException.class, () -> make(NoArg.class, blockNoArg)).getMessage().startsWith("Unable to create instance of"));
        // The constructor's own exception is kept as the cause.
        e = assertThrows(RuntimeException.class, () -> make(Boom.class));
        assertTrue(e.getMessage().startsWith("Failed to invoke constructor '"));
        assertEquals("x", e.getCause().getMessage());
    }

    @Test
    public void exactTypeAdapterFactory() {
        ValueAdapter a = new ValueAdapter() {
            public void write(JsonWriter out, Object v) throws java.io.IOException { out.value("n" + v); }
            public Object read(JsonReader in) { return null; }
            public String toString() { return "A"; }
        };
        // Matches both int and Integer. Other types such as String fall through to Gson's
        // defaults.
        ExactTypeAdapterFactory f = new ExactTypeAdapterFactory(int.class, Integer.class, a);
        Gson g = new GsonBuilder().registerTypeAdapterFactory(f).create();
        assertEquals("\"n5\"\"n6\"\"s\"", g.toJson(5) + g.toJson(6, int.class) + g.toJson("s"));
        // toString lists the boxed type first, then the primitive type, then the adapter.
        assertEquals("Factory[type=java.lang.Integer+int,adapter=A]", f.toString());
    }
}

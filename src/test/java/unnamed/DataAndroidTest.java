/*
 * Robolectric tests for Android-side data classes. They cover safe-parcel round trips and header
 * handling for ServiceRequest, CallRecord and StringListParcelable, the telemetry upload backend
 * against a local HttpServer, and backend lookup from manifest metadata. They also cover a set of
 * small helpers: regex group lists, Instant parse errors, logging, system properties, long binary
 * search, DTMF characters and queue removal. Each test builds its inputs directly and compares
 * them with literal lists, so those lists fix the field order and defaults each class must keep.
 * Parcels are rewound with reset before any read, because writing leaves the position at the end.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.os.*;
import android.util.Log;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.sun.net.httpserver.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataAndroidTest {
    /**
     * Moves the read position back to the first written byte; without it a create call would start
     * reading past the data. It returns the same parcel so it can wrap a createFromParcel argument
     * inline.
     */
    static Parcel reset(Parcel p) {
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void safeParcelRoundTrips() {
        Bundle extras = new Bundle();
        extras.putInt("k", 1);
        // Every constructor slot is filled so the round trip checks each field. The null lands in
        // accountBinder, the ApiFeature array comes back as defaultFeatures, and EMPTY_FEATURES
        // comes back as apiFeatures with length 0.
        ServiceRequest r = new ServiceRequest(6, 123, 12451000, "tech.barinov.qubiq", null, new Scope[] {new Scope("email")},
                extras, new Account("a@b.c", "com.google"), new ApiFeature[] {new ApiFeature("f", 2)},
                ServiceRequest.EMPTY_FEATURES, true, 2, true, "attr");
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        ServiceRequest b = ServiceRequest.CREATOR.createFromParcel(reset(p));
        // Expected values follow constructor order. b.account is compared with equals against
        // r.account, so a copy with the same name and type passes.
        assertEquals(asList(6, 123, 12451000, "tech.barinov.qubiq", null, "email", 1, r.account, "f", 0, true, 2, true, "attr"),
                asList(b.version, b.serviceId, b.clientVersion, b.callingPackage, b.accountBinder, b.scopes[0].getScopeUri(),
                        b.extras.getInt("k"), b.account, b.defaultFeatures[0].name, b.apiFeatures.length,
                        b.connectionless, b.requestType, b.telemetryEnabled, b.attributionTag));
        // Replaces the first int that writeToParcel wrote with 0x1234, so the reader no longer
        // sees a valid leading header and must throw ParseException rather than read on.
        reset(p).writeInt(0x1234);
        assertThrows(SafeParcelReader.ParseException.class, () -> ServiceRequest.CREATOR.createFromParcel(reset(p)));
        // Builds a CallRecord parcel by hand. Field 20 gets a raw header of length 4 plus one int,
        // then field 6 is written as a string. The expected list shows that the int under field 20
        // does not reach methodKey (0), field 6 becomes moduleId, and unwritten fields keep null
        // and -1.
        Parcel c = Parcel.obtain();
        int start = ParcelWriter.beginHeader(20293, c);
        ParcelWriter.writeHeader(c, 20, 4);
        c.writeInt(9);
        ParcelWriter.writeString(c, 6, "m");
        ParcelWriter.finishHeader(start, c);
        CallRecord cr = CallRecord.CREATOR.createFromParcel(reset(c));
        assertEquals(asList(0, "m", null, -1), asList(cr.methodKey, cr.moduleId, cr.entryPoint, cr.latency));
        // Two objects go back to back into one parcel. The second create call starts where the
        // first stopped, so each read must consume exactly its own bytes, and a null list must
        // come back null rather than empty.
        Parcel s = Parcel.obtain();
        new StringListParcelable(new ArrayList<>(asList("email", "profile")), "tok").writeToParcel(s, 0);
        new StringListParcelable(null, "t").writeToParcel(s, 0);
        reset(s);
        StringListParcelable l = StringListParcelable.CREATOR.createFromParcel(s);
        assertEquals(asList(asList("email", "profile"), "tok"), asList(l.stringList, l.label));
        assertNull(StringListParcelable.CREATOR.createFromParcel(s).stringList);
    }

    /**
     * Builds a request from the target URL, a one-event batch and the string "k", then runs it
     * through the backend. The server handler below records how these appear on the wire.
     */
    static UploadHttpResponse upload(DelegatingHandler backend, String url) throws Exception {
        EventStreamChannel req = new EventStreamChannel(null, null);
        req.W = new URL(url);
        req.X = new LogRequestBatch(Collections.singletonList("e1"));
        req.Y = "k";
        return backend.doRequest(req);
    }

    @Test
    public void telemetryUpload() throws Exception {
        // Synchronized because the handler runs on the server's dispatcher thread while the test
        // thread reads the list.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the OS choose a free port; the real port is read back below to build base.
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", ex -> {
            Headers h = ex.getRequestHeaders();
            // One string per request joins the method, four headers and the gunzipped body. Header
            // values print as lists, hence the brackets, or as null when absent. A single equality
            // then covers the whole request.
            seen.add(ex.getRequestMethod() + h.get("Content-Encoding") + h.get("Content-Type") + h.get("Accept-Encoding")
                    + h.get("User-Agent") + h.get("X-Goog-Api-Key") + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), UTF_8));
            String path = ex.getRequestURI().getPath();
            // /ok answers with a gzip body whose nextRequestWaitMillis is a JSON string; the
            // Content-Encoding header tells the client to decompress it.
            if (path.equals("/ok")) {
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
                // Length 0 selects chunked transfer, because the compressed size is not known
                // before writing.
                ex.sendResponseHeaders(200, 0);
                try (GZIPOutputStream g = new GZIPOutputStream(ex.getResponseBody())) {
                    g.write("{\"nextRequestWaitMillis\":\"1000\"}".getBytes(UTF_8));
                }
            } else {
                ex.getResponseHeaders().add("Location", "http://x/y");
                // Any other path gets a Location header and no body (-1). /moved answers 302 and
                // every other path 503, so only the redirect case should turn Location into
                // redirect.
                ex.sendResponseHeaders(path.equals("/moved") ? 302 : 503, -1);
            }
            ex.close();
        });
        srv.start();
        String base = "http://127.0.0.1:" + srv.getAddress().getPort();
        // A backend factory for the name "cct", taken from the application's manifest metadata;
        // one backend serves every upload below.
        DelegatingHandler cct = new TaggedHolder(RuntimeEnvironment.getApplication(), (byte) 3).getBackendFactory("cct").create();
        try {
            UploadHttpResponse ok = upload(cct, base + "/ok");
            // The string "1000" in the response JSON becomes the long 1000, and a 200 leaves
            // redirect null.
            assertEquals(asList(200, null, 1000L), asList(ok.code, ok.redirect, ok.nextRequestMillis));
            // Pins the whole request: POST, gzip body, JSON content type, gzip accepted, the user
            // agent, api key k, and the batch under logRequest.
            assertEquals("POST[gzip][application/json][gzip][datatransport/2.3.3 android/][k]{\"logRequest\":[\"e1\"]}", seen.get(0));
            UploadHttpResponse moved = upload(cct, base + "/moved");
            // For 302 the Location value becomes redirect and the wait falls back to 0.
            assertEquals(asList(302, new URL("http://x/y"), 0L), asList(moved.code, moved.redirect, moved.nextRequestMillis));
            assertEquals(503, upload(cct, base + "/busy").code);
            // A backend built around a fresh JsonEncoderConfig reports 400. seen still holds three
            // entries afterwards, so this upload left no record at the server.
            assertEquals(400, upload(new DelegatingHandler(new TelemetryUploadBackend(new DelegatingHandler(new JsonEncoderConfig(), (byte) 3)), (byte) 3), base + "/ok").code);
            assertEquals(3, seen.size());
        } finally {
            // stop(0) shuts down without waiting for open exchanges.
            srv.stop(0);
        }
        // With nothing listening on port 1, the connection fails and the backend reports code 500
        // instead of throwing.
        assertEquals(500, upload(cct, "http://127.0.0.1:1/").code);
    }

    @Test
    public void backendDiscoveryFromMetadata() {
        Context ctx = RuntimeEnvironment.getApplication();
        TaggedHolder h = new TaggedHolder(ctx, (byte) 3);
        // getBackendFactory builds a new factory on each call rather than caching one.
        assertNotSame(h.getBackendFactory("cct"), h.getBackendFactory("cct")); // the manifest's discovery service
        // An unknown backend name yields null, not an exception.
        assertNull(h.getBackendFactory("x"));
        // Removing the discovery service leaves no metadata to read. A holder built after the
        // removal finds no backends, keeps an empty map in second, and logs a "Could not retrieve"
        // message under BackendRegistry.
        Shadows.shadowOf(ctx.getPackageManager()).removeService(new ComponentName(ctx, TransportBackendDiscovery.class));
        h = new TaggedHolder(ctx, (byte) 3);
        assertNull(h.getBackendFactory("cct"));
        assertEquals(Collections.emptyMap(), h.second);
        assertTrue(ShadowLog.getLogsForTag("BackendRegistry").stream().anyMatch(i -> i.msg.startsWith("Could not retrieve")));
    }

    @Test
    public void stdlibPieces() {
        // (b)? does not match in "a", so group 2 is null. getList gives group 0, group 1, then ""
        // for the unmatched group.
        Matcher m = Pattern.compile("(a)(b)?").matcher("a");
        m.find();
        TaggedHolder g = new TaggedHolder(m, (String) null);
        assertEquals(asList("a", "a", ""), g.getList());
        // The list is built once and the same object is returned afterwards.
        assertSame(g.getList(), g.getList());
        // The message is the given prefix, then " when parsing an Instant from ", then the input
        // in quotes.
        Exception e = assertThrows(InstantParseException.class, () -> new TaggedHolder("Expected a digit", "2024-0x", (byte) 0).toInstant());
        assertEquals("Expected a digit when parsing an Instant from \"2024-0x\"", e.getMessage());
        // Input longer than 64 characters is cut to its first 64 plus "..." inside the quotes;
        // here 100 ones become 64 ones and the ellipsis.
        e = assertThrows(InstantParseException.class, () -> new TaggedHolder("Bad", "1".repeat(100), (byte) 0).toInstant());
        assertTrue(e.getMessage().endsWith("\"" + "1".repeat(64) + "...\""));
        // Tag 14 wraps the map, and toString shows the map's own text.
        assertEquals("{a=1}", new TaggedHolder(new HashMap<>(Collections.singletonMap("a", 1)), (byte) 14).toString());
        // A null message still produces an INFO entry on tag T9, and the entry's message
        // concatenates as "null".
        new TaggedHolder(null, new TagLogForwarder("T9", (byte) 0), (byte) 3).logIfValid(Log.INFO, null);
        assertEquals(Log.INFO + "null", ShadowLog.getLogsForTag("T9").get(0).type + ShadowLog.getLogsForTag("T9").get(0).msg);
    }

    @Test
    public void smallUtilities() {
        // The test expects the emulated SDK level, 35, from the system property.
        assertEquals("35", DeviceProps.getSystemProperty("ro.build.version.sdk"));
        // With one unset name the result is false.
        assertFalse(DeviceProps.hasAnyProperty(new String[] {"no.such"}));
        long[] a = {1, 3, 5, 7};
        // Follows the Arrays.binarySearch convention. A hit returns the index (5 is at 2). A miss
        // returns -(insertion point)-1: 4 belongs at index 2, giving -3, and 8 belongs at 4,
        // giving -5. An empty array gives -1.
        assertEquals(asList(2, -3, -5, -1), asList(LongArrayUtils.binarySearch(a, 5), LongArrayUtils.binarySearch(a, 4),
                LongArrayUtils.binarySearch(a, 8), LongArrayUtils.binarySearch(new long[0], 4)));
        // Digits, # and * are accepted; letters, /, : and + are not.
        for (char ch : "0123456789#*".toCharArray()) assertTrue(DelegatingHandler.isDtmfChar(ch));
        for (char ch : "A/:+".toCharArray()) assertFalse(DelegatingHandler.isDtmfChar(ch));
        ArrayList<Object> cbs = new ArrayList<>();
        // The runner is built while cbs is empty and one element is added before run. A runner
        // given 1 then runs fine, while one given 0 throws IllegalStateException, so the check
        // happens in run, not in the constructor.
        PendingCallbackRunner r = new PendingCallbackRunner(cbs, 1, null);
        cbs.add(new Object());
        r.run();
        assertThrows(IllegalStateException.class, new PendingCallbackRunner(cbs, 0, null)::run);
    }

    @Test
    public void holdersAndCells() {
        // dequeue removes only an item not yet handled: open goes, done stays.
        ItemQueue q = new ItemQueue();
        QueuedItem open = new QueuedItem(), done = new QueuedItem();
        done.handled = true;
        q.items.addAll(asList(open, done));
        new ValueHolder(q, (byte) 0).dequeue(open);
        new ValueHolder(q, (byte) 0).dequeue(done);
        assertEquals(asList(done), q.items);
    }

    @Test
    public void safeParcelSkipsUnknownLongField() {
        // An unknown string field 20 comes before field 1. The reader must skip it by its length
        // and still read 7 into methodKey.
        Parcel c = Parcel.obtain();
        int start = ParcelWriter.beginHeader(20293, c);
        ParcelWriter.writeString(c, 20, "unknown");
        ParcelWriter.writeHeader(c, 1, 4);
        c.writeInt(7);
        ParcelWriter.finishHeader(start, c);
        assertEquals(7, CallRecord.CREATOR.createFromParcel(reset(c)).methodKey);
    }
}

/*
 * Exercises the channel layer end to end between two EngineMessenger instances that join links as
 * peers: app is wrapped by the DelegatingHandler bus, and dart stands in for the Dart side. Most
 * tests install a lambda on dart that records what arrives into got and answers, then drive a
 * channel helper, codec or engine helper through bus and check the reply bytes or decoded values.
 * Because got is shared and read by index, the order of sends within a test decides what each
 * assertion sees. Tests that pass the value of bus.lookup(null) also check, through latches, that
 * the handler ran on a thread other than the test thread.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import io.flutter.view.FlutterCallbackInformation;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The messenger, channels, codecs and engine helpers, with a recording Dart side. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    final EngineMessenger app = new EngineMessenger(), dart = new EngineMessenger();
    /**
     * Every channel and helper built in these tests goes through this one wrapper around app; the
     * byte tag is passed as it stands.
     */
    final DelegatingHandler bus = new DelegatingHandler(app, (byte) 1);
    /**
     * Shared by every recording lambda in this class, so indexes into it follow the order in which
     * messages reached the Dart side.
     */
    final List<Object> got = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void join() {
        // Both directions are linked so a send from either side has a receiver; with only one
        // link, fromDart or bus.send would find no peer.
        app.peer = dart;
        dart.peer = app;
    }

    /** Dart side of a channel: records each decoded message and answers with answer. */
    void dartAnswers(String channel, MessageEncoder codec, Object answer) {
        // The lambda runs the codec over each incoming buffer, keeps the result in got, and
        // replies with the codec's output for the fixed answer, so one setup serves every message
        // on the channel.
        dart.i(channel, (m, r) -> {
            got.add(codec.b(m));
            r.a(codec.a(answer));
        }, null);
    }

    /** Sends from Dart; returns the platform's reply bytes (or the marker when none came). */
    Object fromDart(String channel, ByteBuffer message) {
        // The array is a mutable cell the callback can write through; starting it at "none" lets a
        // test tell a callback that never ran from one that ran with a null reply. It is read
        // right after the send, so only replies delivered synchronously are seen.
        Object[] out = {"none"};
        dart.f(channel, message, r -> out[0] = r);
        return out[0];
    }

    /**
     * Each int is narrowed to a byte; the buffer is returned unflipped with its position after the
     * last byte, which is why the echo check below flips its expected value.
     */
    static ByteBuffer bytes(int... b) {
        ByteBuffer x = ByteBuffer.allocate(b.length);
        for (int i : b) x.put((byte) i);
        return x;
    }

    @Test
    public void messengerForwardsToTheDartMessenger() throws Exception {
        // The lambda keeps the first byte of each message and answers with a one-byte buffer
        // holding 9, so got reads [1, 2] after both sends.
        dart.i("c", (m, r) -> { got.add(m.get()); r.a(bytes(9)); }, null);
        bus.send("c", bytes(1));
        ByteBuffer[] reply = {null};
        // Only the send with a callback gets the answer; the plain send above still reaches the
        // Dart side, as the list of two bytes shows.
        bus.sendWithCallback("c", bytes(2), r -> reply[0] = r);
        assertEquals(List.of((byte) 1, (byte) 2), got);
        assertEquals(9, reply[0].get());
        bus.register("p", (m, r) -> r.a(m));
        // An echo handler returns the incoming buffer, so the reply equals the sent bytes once the
        // expected buffer is flipped.
        assertEquals(bytes(5).flip(), fromDart("p", bytes(5)));
        // Registering null removes the handler; the reply is then null rather than the "none"
        // marker, so the callback still runs with an empty answer.
        bus.register("p", null);
        assertNull(fromDart("p", bytes(5)));
        CountDownLatch ran = new CountDownLatch(1);
        Thread caller = Thread.currentThread();
        // The handler counts down only when it runs off the test thread, so a successful wait
        // proves the message was dispatched elsewhere rather than run inline.
        bus.subscribe("q", (m, r) -> { if (Thread.currentThread() != caller) ran.countDown(); }, bus.lookup(null));
        dart.f("q", bytes(1), null);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void basicChannelSendsRegistersAndAnswers() throws Exception {
        // Every message on "ch" is answered with a one-element list; EventCodec values compare as
        // JSON text below.
        dartAnswers("ch", EventCodec.INSTANCE, List.of("ok"));
        Object[] reply = {null};
        new NotificationActionHelper(bus, "ch", EventCodec.INSTANCE, null).sendEvent(Map.of("a", 1), r -> reply[0] = r);
        assertEquals("{\"a\":1}", got.get(0).toString());
        assertEquals("[\"ok\"]", reply[0].toString());

        NotificationActionHelper in = new NotificationActionHelper(bus, "in", EventCodec.INSTANCE, null);
        // A handler replies with the incoming value and "pong", so "ping" comes back as a
        // two-element JSON array.
        in.setHandler((m, r) -> r.reply(List.of(m.toString(), "pong")));
        assertEquals("[\"ping\",\"pong\"]", EventCodec.INSTANCE.b((ByteBuffer) fromDart("in", EventCodec.INSTANCE.a("ping"))).toString());
        // A throwing handler yields a null reply to Dart, and the exception is logged under the
        // tag built from the channel name, "BasicMessageChannel#in".
        in.setHandler((m, r) -> { throw new IllegalStateException("boom"); });
        assertNull(fromDart("in", EventCodec.INSTANCE.a("ping")));
        assertTrue(ShadowLog.getLogsForTag("BasicMessageChannel#in").stream().anyMatch(l -> l.throwable.getMessage().equals("boom")));
        // Clearing the handler gives a null reply as well, so Dart cannot tell a cleared handler
        // from a failing one by the reply alone.
        in.setHandler(null);
        assertNull(fromDart("in", EventCodec.INSTANCE.a("ping")));

        CountDownLatch answered = new CountDownLatch(1);
        Thread caller = Thread.currentThread();
        // This helper gets the lookup value, so its handler must run off the test thread to reply;
        // the latch counts down only when the decoded reply equals the 7 that was sent.
        new NotificationActionHelper(bus, "queued", EventCodec.INSTANCE, bus.lookup(null))
                .setHandler((m, r) -> { if (Thread.currentThread() != caller) r.reply(m); });
        dart.f("queued", EventCodec.INSTANCE.a(7), r -> { if (EventCodec.INSTANCE.b(r).equals(7)) answered.countDown(); });
        assertTrue(answered.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void serialQueueRunsTasksInOrderOneAtATime() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor queue = new SerialExecutor(pool);
        // Synchronized because entries are added from pool threads.
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            // Copied into a local so each lambda captures its own effectively final index.
            String n = "" + i;
            queue.enqueue(() -> { log.add("+" + n); Thread.yield(); log.add("-" + n); done.countDown(); });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("+0", "-0", "+1", "-1", "+2", "-2"), log);
        pool.shutdown();
    }

    @Test
    public void keyboardChannelAnswersThePressedKeys() {
        // Messages on "flutter/keyboard" reach this handler through bus; its delegate is set once
        // the manager has responders.
        DelegatingHandler keyboard = new DelegatingHandler(bus, (byte) 26);
        ByteBuffer call = FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall("getKeyboardState", null));
        EventStreamChannel manager = new EventStreamChannel(bus, null);
        KeyEmbedderResponder responder = new KeyEmbedderResponder(bus);
        // The responder holds a single pair, and the reply map below is expected to equal exactly
        // that pair.
        responder.W.put(458756L, 97L);
        // With no responders, the call is answered with an error envelope carrying the array index
        // exception text instead of throwing to the sender.
        manager.W = new KeyboardResponder[0];
        keyboard.delegate = manager;
        // duplicate gives each send its own position, so the same encoded call can be sent again.
        assertEquals(FlutterStandardMethodCodec.INSTANCE.error("error", "Index 0 out of bounds for length 0", null), fromDart("flutter/keyboard", call.duplicate()));
        manager.W = new KeyboardResponder[] {responder};
        assertEquals(FlutterStandardMethodCodec.INSTANCE.success(Map.of(458756L, 97L)), fromDart("flutter/keyboard", call.duplicate()));
        // A method name other than getKeyboardState gets a null reply.
        assertNull(fromDart("flutter/keyboard", FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall("foo", null))));
    }

    @Test
    public void keyEventsGoToDartAndTheAnswerComesBack() throws Exception {
        // The cast picks the constructor taking a MessageBus; TaggedHolder then sends key events
        // as JSON over "flutter/keyevent".
        ValueHolder channel = new ValueHolder((MessageBus) bus);
        TaggedHolder keys = new TaggedHolder(channel);
        List<Boolean> handled = new ArrayList<>();
        dartAnswers("flutter/keyevent", EventCodec.INSTANCE, Map.of("handled", true));
        // A key down for KEYCODE_A (29) is sent with type "keydown", keymap "android", the key
        // code and the character "a"; the answer {"handled": true} is passed to the callback as
        // true.
        keys.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), handled::add);
        JSONObject sent = (JSONObject) got.get(0);
        assertEquals("keydown", sent.getString("type"));
        assertEquals("android", sent.getString("keymap"));
        assertEquals(29, sent.getInt("keyCode"));
        assertEquals("a", sent.getString("character"));
        // The handler is replaced so the next answer has no "handled" entry; the callback then
        // gets false, and a log entry under "KeyEventChannel" is expected.
        dartAnswers("flutter/keyevent", EventCodec.INSTANCE, Map.of());
        keys.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), handled::add);
        assertEquals("keyup", ((JSONObject) got.get(1)).getString("type"));
        assertFalse(ShadowLog.getLogsForTag("KeyEventChannel").isEmpty());
        // ACTION_MULTIPLE is never sent (got stays at two entries), yet the callback still
        // receives false, so every call reports a result.
        keys.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A), handled::add);
        assertEquals(List.of(true, false, false), handled);
        assertEquals(2, got.size());
    }

    @Test
    public void accessibilityCallsDriveTheBridgeAndReplyNull() {
        List<Integer> events = new ArrayList<>();
        // The override records each event type instead of dispatching it; add returns true, so the
        // request is reported as accepted.
        FrameLayout parent = new FrameLayout(ctx) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event.getEventType());
            }
        };
        io.flutter.view.a handler = new io.flutter.view.a();
        handler.a = new io.flutter.view.a.Bridge();
        handler.a.a = new View(ctx);
        // The view is attached to parent so accessibility events raised for it reach the override
        // above.
        parent.addView(handler.a.a);
        SemanticsChannel semantics = new SemanticsChannel();
        ValueHolder calls = new ValueHolder(semantics, (byte) 0);
        TaggedHolder in = new TaggedHolder(calls, new NotificationActionHelper(bus, "flutter/accessibility", EventCodec.INSTANCE, null), (byte) 6);
        List<Object> replies = new ArrayList<>();
        TaggedHolder reply = new TaggedHolder(in, (BinaryChannelReply) replies::add, (byte) 5, false);
        // This first tap comes before semantics.handler is set, so it raises no event but still
        // gets a null reply.
        calls.onMethodCall(new HashMap<>(Map.of("type", "tap", "nodeId", 3)), reply);
        semantics.handler = handler;
        for (String type : List.of("tap", "longPress", "focus")) {
            calls.onMethodCall(new HashMap<>(Map.of("type", type, "nodeId", 3)), reply);
        }
        calls.onMethodCall(new HashMap<>(Map.of("type", "tooltip", "data", new HashMap<>(Map.of("message", "m")))), reply);
        // The types are AccessibilityEvent.TYPE_VIEW_CLICKED, TYPE_VIEW_LONG_CLICKED and
        // TYPE_VIEW_FOCUSED from tap, longPress and focus; the tooltip call and the early tap add
        // none, while all five calls reply null.
        assertEquals(List.of(1, 2, 8), events);
        assertEquals(Arrays.asList(null, null, null, null, null), replies);
    }

    @Test
    public void accessibilityTextBecomesSpannable() {
        // The arguments are the text, a locale for the whole string, a URL and span specs:
        // spellout over 0 to 5 and locale "de" over 6 to 11.
        SpannableString s = new NotificationActionHelper("Hello world", "fr", "https://x",
                new ArrayList<>(List.of(new SpanSpec(SpanSpec.Kind.SPELLOUT, 0, 5), new LocaleSpanSpec(6, 11, "de")))).toSpannable();
        TtsSpan tts = s.getSpans(0, 11, TtsSpan.class)[0];
        // A spellout spec becomes a TtsSpan of TYPE_VERBATIM ending at 5.
        assertEquals(TtsSpan.TYPE_VERBATIM, tts.getType());
        assertEquals(5, s.getSpanEnd(tts));
        LocaleSpan[] locales = s.getSpans(0, 11, LocaleSpan.class);
        // getSpans returns the "de" span from 6 first and the whole-text "fr" span from 0 second,
        // so the indexes here follow that order.
        assertEquals("de", locales[0].getLocale().toLanguageTag());
        assertEquals(6, s.getSpanStart(locales[0]));
        assertEquals("fr", locales[1].getLocale().toLanguageTag());
        assertEquals(0, s.getSpanStart(locales[1]));
        assertEquals("https://x", s.getSpans(0, 11, URLSpan.class)[0].getURL());
        // Null text gives no spannable at all.
        assertNull(new NotificationActionHelper((Object) null, null, null, null).toSpannable());
    }

    @Test
    public void eventStreamFlushesQueuedEventsToTheListener() {
        // Events posted before anyone listens are kept in first; idling the main looper runs the
        // posted work.
        TaggedHolder stream = new TaggedHolder((byte) 1);
        stream.postToMainThread(Map.of("n", 1));
        stream.postToMainThread(Map.of("n", 2));
        ShadowLooper.idleMainLooper();
        new EventStreamChannel(bus, "ev").D(stream);
        List<ByteBuffer> events = new ArrayList<>();
        dart.i("ev", (m, r) -> events.add(m), null);
        // A "listen" call is answered with a null success envelope and flushes the two queued
        // events to Dart as success envelopes, in post order.
        assertEquals(FlutterStandardMethodCodec.INSTANCE.success(null), fromDart("ev", FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall("listen", null))));
        assertEquals(List.of(FlutterStandardMethodCodec.INSTANCE.success(Map.of("n", 1)), FlutterStandardMethodCodec.INSTANCE.success(Map.of("n", 2))), events);
        // After the flush the queue is empty and second holds the listener.
        assertTrue(((ArrayList) stream.first).isEmpty());
        assertNotNull(stream.second);
        // "cancel" clears second, so the next post is queued again in first and nothing more
        // reaches Dart.
        fromDart("ev", FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall("cancel", null)));
        assertNull(stream.second);
        stream.postToMainThread(Map.of("n", 3));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(Map.of("n", 3)), stream.first);
        assertEquals(2, events.size());

        EventStream sinkHolder = new EventStream();
        ValueHolder handler = new ValueHolder(sinkHolder, (byte) 0);
        ValueSink sink = got::add;
        // setCallback stores the sink on the EventStream and onCancel sets it back to null.
        handler.setCallback(sink);
        assertSame(sink, sinkHolder.sink);
        handler.onCancel();
        assertNull(sinkHolder.sink);
    }

    @Test
    public void eventRelayReemitsOrForwards() {
        // The source carries "payload"; its listener forwards whatever it gets into got.
        BoundEventSource source = new BoundEventSource("payload");
        source.listener = new ListenerBox(new SinkImpl(got::add));
        ValueHolder relay = new ValueHolder((EventSource) source);
        StateEvent other = new StateEvent(3);
        // A StateEvent(0) makes the relay emit the source's payload, while StateEvent(3) is
        // forwarded as the event itself.
        relay.onEvent(new StateEvent(0));
        relay.onEvent(other);
        source.listener = null;
        // With the listener gone this event is dropped, so got ends as ["payload", other].
        relay.onEvent(new StateEvent(4));
        assertEquals(List.of("payload", other), got);
    }

    @Test
    public void engineHelpers() throws Exception {
        // toString lists the bundle path, then the library path and function name from the
        // callback information.
        assertEquals("DartCallback( bundle path: flutter_assets, library path: package:app/cb.dart, function: cbMain )",
                new TaggedHolder(null, "flutter_assets", new FlutterCallbackInformation("cbMain", "package:app/cb.dart")).toString());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x2 bitmap is encoded as PNG so decodeImage can be checked by its width and height.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ValueHolder decoder = new ValueHolder(null, (byte) 0);
        Bitmap decoded = decoder.decodeImage(ByteBuffer.wrap(png.toByteArray()), null);
        assertEquals(4, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
        assertEquals(SystemUiOverlay.TOP_OVERLAYS, SystemUiOverlay.fromEncodedName("SystemUiOverlay.top"));
        assertEquals(SystemUiOverlay.BOTTOM_OVERLAYS, SystemUiOverlay.fromEncodedName("SystemUiOverlay.bottom"));
        // An unknown name throws NoSuchFieldException whose message names the type and the value.
        assertEquals("No such SystemUiOverlay: x", assertThrows(NoSuchFieldException.class, () -> SystemUiOverlay.fromEncodedName("x")).getMessage());
    }
}

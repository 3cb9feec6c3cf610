/*
 * Robolectric tests for MainActivity as the host of a Flutter engine. They cover the keyboard,
 * localization, widget-launch and back-gesture channels, the VPN and installed-apps permission
 * flows, file export, and document picking through activity results. Most tests wire an
 * EngineMessenger as the engine's peer in both directions, then pass it channel names, encoded
 * payloads and reply lambdas that decode replies into got or a local list.
 * ShadowVpnService.setPrepareResult decides whether consent is needed, and ShadowActivity supplies
 * started intents and delivers results.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Looper;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import net.lanrario.onexray.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

/** Flutter activity pieces and MainActivity's channels: permissions, export, activity results to pigeon callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FlutterActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity that has been
     * created but not started.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    final VpnPermissionController ctrl = activity.statusListener;
    final List<Object> got = new ArrayList<>();
    /**
     * Stores only the success value of each pigeon result.
     */
    final PigeonResultCallback callback = r -> got.add(ResultUnboxing.successValue(r));

    @Before
    public void reset() {
        // With a null prepare result, VpnService.prepare reports that no consent is needed.
        ShadowVpnService.setPrepareResult(null);
        // Static, so it is reset here to keep one test's value out of the next.
        DebuggableFlagCache.debuggable = null;
    }

    static PermissionStatus status(PermissionState state, String message) {
        return new PermissionStatus(PermissionKind.ANDROID_VPN, state, message);
    }

    void assertStatuses(PermissionStatus... expected) {
        // Compares the whole list by its string form.
        assertEquals(Arrays.toString(expected), got.toString());
    }

    /** Reply holder of a pigeon message channel (pigeon codec); decoded replies go to got. */
    TaggedHolder reply() {
        MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
        NotificationActionHelper channel = new NotificationActionHelper((MessageBus) new DelegatingHandler(new EngineMessenger(), (byte) 1), "c", codec, null);
        BinaryChannelReply out = r -> got.add(codec.b(r));
        return new TaggedHolder(new TaggedHolder(null, channel, (byte) 6), out, (byte) 5, false);
    }

    @Test
    public void mainActivityServesKeyboardAndLocalization() {
        // The reply to the keyboard call is expected to be an empty map in a standard-codec
        // success envelope.
        EngineMessenger dart = new EngineMessenger();
        dart.peer = activity.engine;
        activity.engine.peer = dart;
        List<Object> out = new ArrayList<>();
        dart.f("flutter/keyboard", FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall("getKeyboardState", null)), out::add);
        // app_name resolves to the string resource and an unknown key to null; each reply is
        // decoded and kept as text.
        for (Object key : List.of("app_name", "no_such")) {
            FlutterMethodCall call = new FlutterMethodCall("Localization.getStringResource", Map.of("key", key));
            dart.f("flutter/localization", JsonMethodCallCodec.INSTANCE.a(call), r -> out.add(EventCodec.INSTANCE.b(r).toString()));
        }
        // An unknown localization method gets a null reply.
        dart.f("flutter/localization", JsonMethodCallCodec.INSTANCE.a(new FlutterMethodCall("other", null)), out::add);
        assertEquals(Arrays.asList(FlutterStandardMethodCodec.INSTANCE.success(Map.of()), "[\"Qubiq\"]", "[null]", null), out);
    }

    @Test
    public void vpnPermissionStatusQuery() {
        // Tag 2 queries the status: GRANTED with no prepare result, DENIED once a consent intent
        // is set.
        new SuspendTask(callback, ctrl, null, (byte) 2).m(Unit.INSTANCE);
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        new SuspendTask(callback, ctrl, null, (byte) 2).m(Unit.INSTANCE);
        assertStatuses(status(PermissionState.GRANTED, null), status(PermissionState.DENIED, null));
    }

    @Test
    public void vpnPermissionRequestPromptsOnceAndDeliversOnce() {
        // Tag 3 requests permission. The first call finds it granted and answers at once. With a
        // consent intent set, the second call starts the consent activity, and the third, while
        // that is pending, answers AWAITING_USER_APPROVAL without starting another.
        new SuspendTask(ctrl, callback, null, (byte) 3).m(Unit.INSTANCE);
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        new SuspendTask(ctrl, callback, null, (byte) 3).m(Unit.INSTANCE);
        new SuspendTask(ctrl, callback, null, (byte) 3).m(Unit.INSTANCE);
        // The main looper is idled before the started activities are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertSame(consent, started.intent);
        assertEquals(VpnPermissionController.REQUEST_CODE, started.requestCode);
        assertNull(shadow.getNextStartedActivityForResult());
        assertStatuses(status(PermissionState.GRANTED, null),
                status(PermissionState.AWAITING_USER_APPROVAL, "Android VPN permission is already pending."));
        ShadowVpnService.setPrepareResult(null);
        // Two results for the same request give one answer: got grows from 2 to 3 and the pending
        // callback is cleared.
        shadow.receiveResult(consent, Activity.RESULT_OK, null);
        shadow.receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals(3, got.size());
        assertEquals(status(PermissionState.GRANTED, null).toString(), got.get(2).toString());
        assertNull(ctrl.pendingCallback);

        List<Object> states = new ArrayList<>();
        // With a state listener set, a cancelled consent answers DENIED and reports DISCONNECTED
        // exactly once.
        ctrl.listener = s -> states.add(s);
        ShadowVpnService.setPrepareResult(consent);
        new SuspendTask(ctrl, callback, null, (byte) 3).m(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(status(PermissionState.DENIED, null).toString(), got.get(3).toString());
        assertEquals(List.of(ConnectionState.DISCONNECTED), states);
        assertNull(ctrl.pendingCallback);
    }

    @Test
    public void installedAppsPermissionResultReachesTheCallback() {
        // This request goes to the activity that was only created; its answer is the single true
        // in got, since the later request is still waiting on its fragment.
        new SuspendTask(ctrl, callback, null, (byte) 1).m(Unit.INSTANCE);
        // setup() drives the activity to resumed, so fragments can be added.
        MainActivity resumed = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionInfo info = new PermissionInfo();
        info.name = "com.android.permission.GET_INSTALLED_APPS";
        info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        // A dangerous protection level means the permission must be requested at runtime.
        shadowOf(resumed.getPackageManager()).addPermissionInfo(info);
        DebuggableFlagCache.debuggable = true; // a debug build: the request is checked against the manifest first
        new SuspendTask(resumed.statusListener, callback, null, (byte) 1).m(Unit.INSTANCE);
        DebuggableFlagCache.debuggable = null;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resumed.o().c.getAddedFragments().get(0) instanceof PermissionFragmentRequester.AppRequest);
        assertEquals(List.of(true), got);
        // Request code 1024 with -1 (PERMISSION_DENIED) answers false and removes the request
        // fragment.
        resumed.onRequestPermissionsResult(1024, new String[] {info.name}, new int[] {-1});
        assertEquals(List.of(true, false), got);
        assertTrue(resumed.o().c.getAddedFragments().isEmpty());
    }

    FileExporter exporter(List<Object> launched) {
        // The registry records launch inputs instead of starting anything.
        ResultRegistry registry = new ResultRegistry() {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) {
                launched.add(input);
            }
        };
        // Pre-mapping the key to request code 1 lets the launcher find a code for "export".
        registry.keysToRequestCodes.put("export", 1);
        // The unconfined dispatcher starts work in the calling thread, which lets the test read
        // the file right after the result without idling a looper.
        FileExporter exporter = new FileExporter(activity, new LaunchScope(Dispatchers.getUnconfined()));
        exporter.documentLauncher = new ResultLauncher(registry, "export", new IntentContract(), (byte) 0);
        return exporter;
    }

    @Test
    public void exportWritesTheChosenDocument() throws Exception {
        List<Object> launched = new ArrayList<>();
        FileExporter exporter = exporter(launched);
        MultiCallback export = new MultiCallback(exporter, (byte) 0);
        EngineMessenger dart = new EngineMessenger(), app = new EngineMessenger();
        dart.peer = app;
        app.peer = dart;
        MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
        // Registers the export callback for the "export" channel on the app side, using the pigeon
        // codec.
        new NotificationActionHelper((MessageBus) new DelegatingHandler(app, (byte) 1), "export", codec, null).setHandler(export);
        // call repeats an export with different arguments, so it can be used while an earlier
        // export is pending.
        Runnable call = () -> dart.f("export", codec.a(List.of("a", "b")), r -> got.add(codec.b(r)));
        // The first export launches a create-document picker for plain text, with the suggested
        // file name as its title.
        dart.f("export", codec.a(List.of("vless://x", "onexray.txt")), r -> got.add(codec.b(r)));
        Intent picker = (Intent) launched.get(0);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals(Set.of(Intent.CATEGORY_OPENABLE), picker.getCategories());
        assertEquals("text/plain", picker.getType());
        assertEquals("onexray.txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        // An export made while another waits for the picker is refused. Error replies are lists
        // that start with the exception name and the message.
        call.run();
        assertEquals(List.of("IllegalStateException", "File export is unavailable"), ((List) got.get(0)).subList(0, 2));
        File doc = new File(activity.getCacheDir(), "export.txt");
        // An OK result with a file Uri writes the first argument into that file, answers true and
        // clears pendingExport.
        export.onActivityResult(new ActivityOutcome(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc))));
        assertEquals("vless://x", new String(Files.readAllBytes(doc.toPath())));
        assertEquals(List.of(true), got.get(1));
        assertNull(exporter.pendingExport);

        // A cancelled picker answers false. An OK result without data answers "No export document
        // was selected".
        call.run();
        export.onActivityResult(new ActivityOutcome(Activity.RESULT_CANCELED, null));
        call.run();
        export.onActivityResult(new ActivityOutcome(Activity.RESULT_OK, null));
        assertEquals(List.of(false), got.get(2));
        assertEquals(List.of("IllegalStateException", "No export document was selected"), ((List) got.get(3)).subList(0, 2));
        // The launcher's key "none" has no request code in this registry, so the export fails at
        // once with IllegalStateException and leaves nothing pending.
        exporter.documentLauncher = new ResultLauncher(new ResultRegistry() {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) { }
        }, "none", new IntentContract(), (byte) 0);
        call.run();
        assertEquals("IllegalStateException", ((List) got.get(4)).get(0));
        assertNull(exporter.pendingExport);
    }

    /**
     * Prefix of the pigeon host API channel names; each method name is appended to it.
     */
    static final String API = "dev.flutter.pigeon.onexray.BridgeHostApi.";

    /** The Dart side of activity's engine: replies through the pigeon codec go to got. */
    EngineMessenger dart() {
        EngineMessenger dart = new EngineMessenger();
        dart.peer = activity.engine;
        activity.engine.peer = dart;
        return dart;
    }

    @Test
    public void hostChannelsAnswerThroughThePigeonCodec() {
        MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
        EngineMessenger dart = dart();
        // The payloads are null. With no prepare result, the VPN status and the VPN request both
        // answer GRANTED, and the installed-apps request answers true.
        for (String m : List.of("getVpnPermissionStatus", "requestVpnPermission", "requestInstalledAppsPermission")) {
            dart.f(API + m, null, r -> got.add(codec.b(r)));
        }
        assertEquals("[[PermissionStatus(ANDROID_VPN, GRANTED, null)], [PermissionStatus(ANDROID_VPN, GRANTED, null)], [true]]", got.toString());
    }

    /**
     * Launches an intent under key through the activity's own registry, then delivers RESULT_OK
     * with data for it, reaching whatever owns that key.
     */
    void result(String key, Intent data) {
        Intent launch = new Intent(key);
        new ResultLauncher(activity.registry, key, new IntentContract(), (byte) 0).launch(launch);
        shadowOf(activity).receiveResult(launch, Activity.RESULT_OK, data);
    }

    @Test
    public void activityResultsReachTheirOwners() throws Exception {
        MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
        EngineMessenger dart = dart();
        // exportFile on the activity starts a picker; after the OK result and an idle, the file
        // holds the text.
        dart.f(API + "exportFile", codec.a(List.of("vless://x", "a.txt")), r -> got.add(codec.b(r)));
        File doc = new File(activity.getCacheDir(), "a.txt");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vless://x", Files.readString(doc.toPath()));
        // pickDocument with an OK result answers the chosen Uri as a string.
        dart.f(API + "pickDocument", null, r -> got.add(codec.b(r)));
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x/1")));
        shadowOf(Looper.getMainLooper()).idle();
        result("ResultBridge", null); // nothing pending: no answer
        // A cancelled pick answers null, the third expected reply.
        dart.f(API + "pickDocument", null, r -> got.add(codec.b(r)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The added entry is removed when a result arrives under the FragmentManager key, and no
        // answer reaches got.
        activity.o().F.add(new PendingResultRequest("gone", 1));
        result("FragmentManager:StartActivityForResult", null);
        assertEquals(List.of(List.of(true), List.of("content://x/1"), Collections.singletonList(null)), got);
        assertTrue(activity.o().F.isEmpty());
    }

    @Test
    public void widgetLaunchUriReachesDart() {
        Intent launch = new Intent("es.widgetvendor.home_widget.action.LAUNCH").setData(Uri.parse("app://w"));
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class, launch);
        EngineMessenger dart = new EngineMessenger();
        ac.get().engine.peer = dart;
        dart.i("home_widget/updates", (m, r) -> got.add(m), null);
        // Of the two later intents, only one adds a message: true.
        ac.create().newIntent(new Intent("es.widgetvendor.home_widget.action.LAUNCH/x")).newIntent(new Intent());
        assertEquals(List.of(FlutterStandardMethodCodec.INSTANCE.success("app://w"), FlutterStandardMethodCodec.INSTANCE.success(true)), got);
    }

    @Test
    public void backGesturesStartOnTheEngine() {
        // Enables the platform back-invoked dispatcher, so the activity registers an animation
        // callback there.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EngineMessenger dart = new EngineMessenger();
        main.engine.peer = dart;
        dart.i("flutter/backgesture", (m, r) -> got.add(((FlutterMethodCall) FlutterStandardMethodCodec.INSTANCE.b(m)).a), null);
        // Gets the top callback from the platform dispatcher by reflection and drives it as the
        // system would.
        Object platform = ReflectionHelpers.getField(main.getOnBackInvokedDispatcher(), "mActualDispatcher");
        OnBackAnimationCallback back = ReflectionHelpers.callInstanceMethod(platform, "getTopCallback");
        BackEvent e = new BackEvent(1, 2, 0, 0);
        // Each onBackStarted adds startBackGesture on flutter/backgesture. Cancel and invoke add
        // nothing there, and invoking finishes the activity.
        back.onBackStarted(e);
        back.onBackCancelled();
        back.onBackStarted(e);
        back.onBackInvoked();
        assertEquals(List.of("startBackGesture", "startBackGesture"), got);
        assertTrue(main.isFinishing());
    }
}

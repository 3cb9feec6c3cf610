/*
 * Wires native features to the Flutter engine's messenger: configureFlutterEngine sets bridge,
 * registers one Pigeon host channel per Dart method, the home_widget event channel and the
 * back-gesture callback. onCreate needs a fixed order: register the status receiver, register both
 * activity-result launchers, configure the engine (which creates launchReceiver), and only then
 * hand over the starting intent. Each coroutine goes through launch on the main dispatcher. VPN
 * permission results come back through onActivityResult to statusListener.
 */
package net.lanrario.onexray;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityOutcome;
import unnamed.BackHandlerImpl;
import unnamed.CallbackFunction;
import unnamed.ChannelHandler;
import unnamed.ConnectionParams;
import unnamed.ConnectionState;
import unnamed.DelegatingHandler;
import unnamed.EngineHandle;
import unnamed.EventStream;
import unnamed.FileExporter;
import unnamed.HostDelegate;
import unnamed.HostFlutterFragment;
import unnamed.LaunchScope;
import unnamed.MultiCallback;
import unnamed.MultiReceiver;
import unnamed.NotificationActionHelper;
import unnamed.ResultBridge;
import unnamed.ResultLauncher;
import unnamed.SuspendTask;
import unnamed.SuspendTaskLambda;
import unnamed.TaggedHolder;
import unnamed.ValueHolder;
import unnamed.VpnController;
import unnamed.VpnPermissionController;
import unnamed.VpnStatusObserver;
import unnamed.DartExecutorMessenger;
import unnamed.CoroutineBuilders;
import unnamed.EngineMessenger;
import unnamed.MessageBus;
import unnamed.EventStreamChannel;
import unnamed.MainActivityHostCallbacks;
import unnamed.PigeonBridgeFlutterApi;
import unnamed.GlobalScopeHolder;
import unnamed.SuspendBlock;
import unnamed.MessageEncoder;
import unnamed.BaseSuspendLambda;
import unnamed.CoroutineStartMode;

/** Launcher activity hosting the Flutter screens; each VPN status is pushed to Flutter through bridge. */
public class MainActivity extends unnamed.FragmentHostActivity {
    /**
     * Answers the permission host methods; its listener, set in the constructor, starts a
     * StatusPush for each state it is given.
     */
    public final VpnPermissionController statusListener = new VpnPermissionController(this);
    /** Pigeon FlutterApi, set once the engine's messenger is attached. */
    public DelegatingHandler bridge;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is null before
     * onCreate.
     */
    public MultiReceiver statusReceiver;
    /** The Flutter engine's messenger; the Dart side attaches as its peer. */
    public final EngineMessenger engine = new EngineMessenger();
    /** Owners of activity results (registered in onCreate); their coroutines run on the main thread. */
    public final FileExporter exporter = new FileExporter(this, new LaunchScope(Dispatchers.getMain()));
    /**
     * Shares the exporter's main-thread scope and keeps the pending pickDocument reply until the
     * picker result arrives.
     */
    public final ResultBridge resultBridge = new ResultBridge(exporter.scope);
    /** Launches the document picker whose result goes to resultBridge. */
    public ResultLauncher documentPicker;
    /** home_widget: hands launch intents (onCreate, onNewIntent) to Dart. */
    public MultiReceiver launchReceiver;

    /**
     * Runs before onCreate, so bridge is still null here; states reported before
     * configureFlutterEngine sets it are dropped, not queued.
     */
    public MainActivity() {
        o().w = new MainActivityHostCallbacks(this);
        statusListener.listener = state -> {
            if (bridge != null) {
                // bridge and the state are captured now, so a later change to either does not
                // affect this push.
                launch(new StatusPush(bridge, (ConnectionState) state, null));
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Called once from onCreate; bridge is assigned first so the status listener can push from
     * that point on.
     */
    public void configureFlutterEngine(MessageBus messenger) {
        bridge = new DelegatingHandler(messenger, (byte) 0);
        new DelegatingHandler(messenger, (byte) 26);
        // The localization channel answers from this activity's string resources.
        new TaggedHolder(new DartExecutorMessenger(engine)).second = this;
        // The newly attached bridge first gets the current status.
        DelegatingHandler api = bridge;
        // The observer forwards each status it receives to Dart through the captured bridge.
        VpnStatusObserver observer = (status, c) -> api.vpnStatusChanged(status, (BaseSuspendLambda) c);
        launch(new SuspendTaskLambda(observer, new ConnectionParams(VpnController.commands), null));
        // Pigeon BridgeHostApi: one channel per Dart-to-native method; each reply goes back through the pigeon codec.
        host(messenger, "getVpnPermissionStatus", (m, r) -> launch(new SuspendTask(new CallbackFunction(r, (byte) 23), statusListener, null, (byte) 2)));
        host(messenger, "requestVpnPermission", (m, r) -> launch(new SuspendTask(statusListener, new CallbackFunction(r, (byte) 23), null, (byte) 3)));
        host(messenger, "requestInstalledAppsPermission", (m, r) -> launch(new SuspendTask(statusListener, new CallbackFunction(r, (byte) 23), null, (byte) 1)));
        // Uses the same kind of MultiCallback over exporter that onCreate registers as the
        // exporter's result callback.
        host(messenger, "exportFile", new MultiCallback(exporter, (byte) 0));
        // Dart gets the picked document's URI string, or null on cancel.
        host(messenger, "pickDocument", (m, r) -> {
            // Stored before launching so the result callback finds it; a second call before the
            // result replaces the stored reply.
            resultBridge.pendingCallback = new CallbackFunction(r, (byte) 23);
            // documentPicker is registered in onCreate before this method runs, so it is set once
            // Dart can call here; it offers any openable document of any MIME type.
            documentPicker.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
        });
        // home_widget: a widget launch URI goes to Dart as an event; the stream handler answers listen and cancel.
        EventStreamChannel widgetLaunches = new EventStreamChannel(messenger, "home_widget/updates");
        widgetLaunches.D(new ValueHolder(new EventStream(), (byte) 0));
        launchReceiver = new MultiReceiver(widgetLaunches, (byte) 1);
        // The Flutter screen takes back gestures: they start on the engine's back-gesture channel.
        HostFlutterFragment screen = new HostFlutterFragment();
        screen.delegate = new HostDelegate();
        screen.delegate.attached = true;
        screen.delegate.engine = new EngineHandle(engine);
        backInput.addCallback(new BackHandlerImpl(screen, 0));
    }

    /**
     * Channel names follow dev.flutter.pigeon.onexray.BridgeHostApi.<method>, e.g.
     * ...BridgeHostApi.pickDocument, with the shared Pigeon codec; the Dart side must use the same
     * name and codec.
     */
    static void host(MessageBus messenger, String method, ChannelHandler handler) {
        new NotificationActionHelper(messenger, "dev.flutter.pigeon.onexray.BridgeHostApi." + method, (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue(), null).setHandler(handler);
    }

    /**
     * Starts on the main dispatcher in GlobalScopeHolder.GLOBAL_SCOPE with UNDISPATCHED mode;
     * nothing here ties the coroutine to the activity's lifetime.
     */
    static void launch(SuspendBlock task) {
        CoroutineBuilders.launch(GlobalScopeHolder.GLOBAL_SCOPE, Dispatchers.getMain(), CoroutineStartMode.UNDISPATCHED, task);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API 33 branch passes RECEIVER_NOT_EXPORTED so only this app's broadcasts are
        // delivered; older versions take no flag.
        statusReceiver = new MultiReceiver(this, (byte) 2);
        IntentFilter filter = new IntentFilter("net.appvendor.onexray.VPN_STATUS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
        exporter.documentLauncher = registry.register("FileExporter", new MultiCallback(exporter, (byte) 0));
        documentPicker = registry.register("ResultBridge", new MultiCallback(resultBridge, (byte) 3));
        configureFlutterEngine(new DelegatingHandler(engine, (byte) 0));
        // Handles the intent that started the activity; later ones arrive through onNewIntent.
        launchReceiver.onReceive(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        launchReceiver.onReceive(this, intent);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the VPN permission request is handled; its result code and data reach
        // statusListener wrapped in an ActivityOutcome.
        if (requestCode == VpnPermissionController.REQUEST_CODE) {
            new MultiCallback(statusListener, (byte) 1).onActivityResult(new ActivityOutcome(resultCode, data));
        }
    }

    /**
     * Suspend body pushing one state; m runs on the first resume and again when vpnStatusChanged
     * resumes it, and started makes that second run just return Unit.
     */
    static final class StatusPush extends BaseSuspendLambda implements SuspendBlock {
        final DelegatingHandler bridge;
        final ConnectionState state;
        boolean started;

        StatusPush(DelegatingHandler bridge, ConnectionState state, Continuation completion) {
            super(2, completion);
            this.bridge = bridge;
            this.state = state;
        }

        @Override
        public Continuation j(Object value, Continuation completion) {
            // Each invocation gets a fresh instance, so started begins false.
            return new StatusPush(bridge, state, completion);
        }

        @Override
        public Object m(Object result) {
            // A failure delivered on resume is rethrown before anything else.
            ResultKt.throwOnFailure(result);
            if (started) {
                return Unit.INSTANCE;
            }
            started = true;
            return bridge.vpnStatusChanged(state, this);
        }
    }
}

/*
 * Robolectric tests for platform-facing helpers. They cover notification action conversion, a
 * worker start and a 90-minute stop timer, constraint trackers driven by broadcasts, a close
 * barrier and a blocking run, widget provider cleanup, profile write timing, insets and layout
 * subscriptions, conditional values, API 34 compat shims, and a widget reader launched in a
 * coroutine scope. Suspend bodies are run with runBlocking, or called directly with the no-op
 * continuation C. Main-looper work runs only when a test idles the looper, so each timing
 * assertion depends on how far the looper was advanced. logged checks log output through
 * ShadowLog.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.JobScheduler;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.util.Log;
import android.view.WindowInsets;
import androidx.core.graphics.drawable.IconCompat;
import androidx.profileinstaller.*;
import androidx.startup.InitializationProvider;
import com.google.common.util.concurrent.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.function.Consumer;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JetpackPlatformTest {
    /**
     * C has an empty context and ignores whatever it is resumed with. It suits suspend bodies that
     * finish without suspending.
     */
    static final Continuation<Object> C = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { }
    };
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Returns true when some entry for tag has exactly this level and this message.
     */
    static boolean logged(String tag, int level, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == level && l.msg.equals(msg));
    }

    @Test public void compatActionBecomesPlatformAction() {
        PendingIntent pi = PendingIntent.getBroadcast(ctx, 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        ContextualActionBuilder b = new ContextualActionBuilder(IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_send), "Reply", pi);
        b.semanticAction = 1;
        // The first input has true and no MIME types and ends up in remoteInputs. The second has
        // false and an image MIME type and ends up in dataOnlyRemoteInputs.
        b.remoteInputs = new ArrayList<>(Arrays.asList(new RemoteInputSpec("Type", null, true, new Bundle(), new HashSet<>()),
                new RemoteInputSpec("Img", null, false, new Bundle(), new HashSet<>(Collections.singleton("image/png")))));
        NotificationAction a = b.build();
        assertEquals(1, a.remoteInputs.length);
        assertEquals("Img", a.dataOnlyRemoteInputs[0].label);
        Notification.Builder nb = new Notification.Builder(ctx, "c");
        new NotificationActionHelper(null, nb, null, null).addAction2(a);
        Notification.Action act = nb.build().actions[0];
        assertEquals("Reply", act.title.toString());
        // Every converted remote input uses this fixed result key.
        assertEquals("FlutterLocalNotificationsPluginInputResult", act.getRemoteInputs()[0].getResultKey());
        assertEquals("Type", act.getRemoteInputs()[0].getLabel().toString());
        assertEquals(1, act.getSemanticAction());
        assertFalse(act.isContextual());
        // The support extras for generated replies, semantic action and showing user interface are
        // copied onto the platform action.
        assertTrue(act.getExtras().getBoolean("android.support.allowGeneratedReplies"));
        assertEquals(1, act.getExtras().getInt("android.support.action.semanticAction"));
        assertTrue(act.getExtras().getBoolean("android.support.action.showsUserInterface"));
        // The extras are written to the platform action without changing the compat action's own
        // bundle.
        assertTrue(a.extras.isEmpty()); // the action's own extras stay unchanged
        // Titles are cut to 5120 characters, so a 6000-character title keeps 5120.
        assertEquals(5120, new ContextualActionBuilder(null, new String(new char[6000]), pi).title.length());
        ContextualActionBuilder c = new ContextualActionBuilder(null, "x", null);
        c.isContextual = true;
        // A contextual action with no PendingIntent fails when it is built.
        assertEquals("Contextual Actions must contain a valid PendingIntent", assertThrows(NullPointerException.class, c::build).getMessage());
    }

    @Test public void workerStartsAndIsStoppedAfter90Minutes() throws Exception {
        AsyncWorker worker = new AsyncWorker() {
            public ListenableFuture<?> b() { return Futures.immediateFuture("R"); }
            // a throws, which shows that starting the work uses only b.
            public ListenableFuture<?> a() { throw new AssertionError(); }
        };
        // Running this task starts the worker and returns the value of its b future, logging the
        // start at debug level.
        SuspendTaskLambda start = new SuspendTaskLambda(new WorkerRunContext(new WorkerRunContext.Spec("a.b.MyWorker", false), ctx), worker, (WorkerForegroundUpdater) (c, i) -> null, null, (byte) 5);
        assertEquals("R", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, start));
        assertTrue(logged("WM-WorkerWrapper", Log.DEBUG, "Starting work for a.b.MyWorker"));
        List<Object> stopped = new ArrayList<>();
        TaskRunnable.WorkStopper launcher = (k, r) -> stopped.add(k.id + "/" + r);
        // The limiter posts one delayed stop per task on a main-looper handler and keeps the
        // pending ones in its map.
        NotificationActionHelper limiter = new NotificationActionHelper(new HandlerHolder(new Handler(Looper.getMainLooper())), launcher, new Object(), new LinkedHashMap<>());
        TaskKey t1 = new TaskKey(WorkKeyConverter.convert(new WorkRecord("abc", 2))), t2 = new TaskKey(new WorkKey("x", 0));
        limiter.postCallbackDelayed(t1);
        limiter.postCallbackDelayed(t2);
        // The cancelled task t2 is never stopped.
        limiter.cancelPendingCallback(t2);
        // At 1 ms before 90 minutes nothing has run; at exactly 90 minutes t1 is stopped with the
        // timeout reason.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90).minusMillis(1));
        assertTrue(stopped.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("WorkKey[id=abc, generation=2]/" + android.app.job.JobParameters.STOP_REASON_TIMEOUT), stopped);
        // A stop that has fired is removed from the pending map.
        assertTrue(((Map) limiter.getList()).isEmpty());
        assertThrows(NullPointerException.class, () -> WorkKeyConverter.convert(null));
    }

    static BroadcastTracker track(Context ctx, int type, String... actions) {
        BroadcastTracker t = new BroadcastTracker(type);
        IntentFilter f = new IntentFilter();
        for (String a : actions) f.addAction(a);
        // The receiver forwards each matching broadcast to the tracker of the given type.
        ctx.registerReceiver(new MultiReceiver(t, (byte) 0), f, Context.RECEIVER_EXPORTED);
        return t;
    }

    Boolean send(BroadcastTracker t, String action) {
        ctx.sendBroadcast(new Intent(action));
        // Idling the main looper runs the receiver before the tracker's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return t.state;
    }

    @Test public void constraintTrackersFollowSystemBroadcasts() {
        // Type 0 follows charging, type 1 follows whether the battery is not low, and type 2
        // follows whether storage is not low.
        BroadcastTracker charging = track(ctx, 0, Intent.ACTION_POWER_CONNECTED, "android.os.action.DISCHARGING");
        BroadcastTracker battery = track(ctx, 1, Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY);
        BroadcastTracker storage = track(ctx, 2, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
        assertEquals(true, send(charging, Intent.ACTION_POWER_CONNECTED));
        assertEquals(false, send(charging, "android.os.action.DISCHARGING"));
        assertEquals(false, send(battery, Intent.ACTION_BATTERY_LOW));
        assertEquals(true, send(battery, Intent.ACTION_BATTERY_OKAY));
        assertEquals(true, send(storage, Intent.ACTION_DEVICE_STORAGE_OK));
        assertEquals(false, send(storage, Intent.ACTION_DEVICE_STORAGE_LOW));
    }

    @Test public void roomCloseBarrierAndBlockingRun() throws Exception {
        TaggedHolder barrier = new TaggedHolder((CloseBarrierAction) null);
        assertTrue(barrier.tryBlock());
        barrier.unblock2();
        // A second unblock after a single block throws.
        assertEquals("Unbalanced call to unblock() detected.", assertThrows(IllegalStateException.class, barrier::unblock2).getMessage());
        barrier.first = new AtomicInteger();
        ((AtomicBoolean) barrier.second).set(true);
        // With the flag set, tryBlock fails and the fresh counter stays at 0, so a failed block
        // leaves no count behind.
        assertFalse(barrier.tryBlock());
        assertEquals(0, ((AtomicInteger) barrier.first).get());
        SuspendBlock block = (scope, cont) -> 42;
        // The thread is interrupted before the blocking run, and the block still returns 42.
        Thread.currentThread().interrupt();
        Object r = BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getUnconfined(), (s, c) -> new SuspendTask((Object) block, (Continuation) null, (byte) 18).e(WrappedCoroutineScope.of(s), c));
        // This clears the interrupt flag so it does not reach later code on this thread.
        Thread.interrupted();
        assertEquals(42, r);
    }

    @Test public void glanceReceiversCleanedAndListSessionErrorsSwallowed() {
        Map<Object, Object> m = new LinkedHashMap<>();
        m.put(ProviderPreferenceKeys.PROVIDERS, new HashSet<>(Arrays.asList("a", "b", "c")));
        for (String p : new String[] {"a", "b", "c"}) m.put(new PrefKey("provider:" + p), p);
        FreezablePreferences prefs = new FreezablePreferences(m, true);
        // Keeping only "a" removes the keys of the other providers, rewrites the provider set, and
        // returns the preferences frozen.
        FreezablePreferences out = (FreezablePreferences) new SuspendTask((Object) Collections.singleton("a"), (Continuation) null, (byte) 13).e(prefs, C);
        assertEquals(new HashSet<>(Arrays.asList(ProviderPreferenceKeys.PROVIDERS, new PrefKey("provider:a"))), out.a().keySet());
        assertEquals(Collections.singleton("a"), out.c(ProviderPreferenceKeys.PROVIDERS));
        assertTrue(out.frozen.get());
        // When every stored provider is in the kept set, the original preferences come back
        // unchanged.
        assertSame(prefs, new SuspendTask((Object) new HashSet<>(Arrays.asList("a", "b", "c", "d")), (Continuation) null, (byte) 13).e(prefs, C));
        ListItemsSessionStarter failing = c -> { throw new IllegalStateException("no session"); };
        // The failure from starting the session is caught and logged as an error rather than
        // thrown.
        new TaskLambda(failing, null, (byte) 7).e(null, C);
        assertTrue(logged("GlanceRemoteViewService", Log.ERROR, "Error when trying to start session for list items"));
    }

    @Test public void profileWrittenFiveToSixSecondsAfterTheFirstFrame() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class); // as the application start would: it runs the manifest's initializer
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The next scheduled task time marks the first frame.
        long frame = main.getNextScheduledTaskTime().toMillis();
        main.idleFor(Duration.ofMillis(100)); // the first frame
        // The profile write is scheduled 5 to 6 seconds after that frame.
        long delay = main.getNextScheduledTaskTime().toMillis() - frame;
        assertTrue("delay " + delay, delay >= 5000 && delay < 6000);
        main.idleFor(Duration.ofSeconds(6)); // ProfileInstaller writes and reports on a background thread
        // The timed get waits for the background write to report a status.
        assertNotNull(ProfileVerifier.getCompilationStatusAsync().get(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    /**
     * Layout records the listeners it is given, so the test can call them and check that they were
     * removed.
     */
    public static class Layout {
        public final List<Consumer> listeners = new ArrayList<>();
        public void addWindowLayoutInfoListener(Activity a, Consumer c) { listeners.add(c); }
        public void removeWindowLayoutInfoListener(Consumer c) { listeners.remove(c); }
    }

    @Test public void windowInsetsLayoutInfoAndConditions() throws Exception {
        List<Rect> rects = Collections.singletonList(new Rect(0, 0, 100, 50));
        Insets top = Insets.of(0, 50, 0, 0);
        WindowInsets wi = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), top)
                .setInsetsIgnoringVisibility(WindowInsets.Type.statusBars(), top).setBoundingRects(WindowInsets.Type.statusBars(), rects)
                .setBoundingRectsIgnoringVisibility(WindowInsets.Type.statusBars(), rects).build();
        BoundingRectsInsets in = new BoundingRectsInsets(new InsetsCompat(), wi);
        // Type 1 selects the status-bar rects; type 2 has none.
        assertEquals(rects, in.getBoundingRects(1));
        assertEquals(rects, in.getBoundingRectsIgnoringVisibility(1));
        assertTrue(in.getBoundingRects(2).isEmpty());
        Layout layout = new Layout();
        List<Object> got = new ArrayList<>();
        // The subscription registers a listener on layout that forwards each value to got, and
        // dispose removes it.
        ListenerSubscription sub = new ValueHolder(getClass().getClassLoader(), (byte) 0)
                .subscribeLayoutInfo(layout, new TypeRef(String.class), null, got::add);
        layout.listeners.get(0).accept("info");
        assertEquals(Collections.singletonList("info"), got);
        sub.dispose();
        assertTrue(layout.listeners.isEmpty());
        ValueWithCondition v = new ValueWithCondition("v", null, null);
        // A condition that passes returns the same value. One that fails returns a RejectedValue
        // holding the message, and later conditions on it still give a null value.
        assertSame(v, v.withCondition("m", x -> true));
        ConditionalValue rejected = v.withCondition("m", x -> false);
        assertEquals("m", ((RejectedValue) rejected).message);
        assertNull(rejected.withCondition("n", x -> true).getValue());
    }

    @Test public void coreCompatApi34Shims() {
        assertEquals(Context.DEVICE_ID_DEFAULT, TrafficWidgetHelper.getDeviceId(ctx));
        assertNotNull(TrafficWidgetHelper.createDeviceContext(ctx, Context.DEVICE_ID_DEFAULT));
        ActivityOptions o = ActivityOptions.makeBasic();
        o.setShareIdentityEnabled(true);
        TrafficWidgetHelper.disableShareIdentity(o);
        // The shim turns identity sharing back off on the options.
        assertFalse(o.isShareIdentityEnabled());
        JobScheduler js = ctx.getSystemService(JobScheduler.class);
        // The scheduler is scoped to the work namespace.
        assertEquals("androidx.work.systemjobscheduler", TrafficWidgetHelper.forWorkNamespace(js).getNamespace());
    }

    @Test public void widgetHelperLaunchesItsReaderInItsScope() throws Exception {
        // The launched reader finds its fresh replay empty and throws NullPointerException, not ClassCastException on its scope.
        assertThrows(NullPointerException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ContextSuspendLambda(ctx, 1, null)));
        ReplaySharedFlow replay = ReplayBuffers.create(6);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> replay.emit("v", k));
        // After one value has been emitted into the replay, the reader completes normally with
        // Unit.
        assertEquals(kotlin.Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ContextSuspendLambda(ctx, 1, replay, null)));
    }
}

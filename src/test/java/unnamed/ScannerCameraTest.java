/*
 * Drives the scanner's camera plumbing against Robolectric's shadow CameraManager, which setUp
 * fills with cameras "0" and "1" before each test. Most tests build a small object graph, push it
 * through a kind-tagged dispatcher such as SuspendTask, TaskLambda, MultiCallback, TaggedHolder or
 * DelegatingHandler, and then assert on returned values, collected callbacks or ShadowLog entries.
 * Suspending bodies run in one of two ways: directly through run and SuspendTaskLambda with a null
 * or recording continuation, or to completion through block and runBlocking. The got, done and
 * closed fields collect callback output, and JUnit builds a fresh test instance per method, so
 * each test starts with them empty.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.hardware.camera2.CaptureResult.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.*;
import android.view.Surface;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.*;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Range;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.shadows.ShadowLog;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowLooper;

/** CameraX plumbing against the Robolectric camera. */
@RunWith(RobolectricTestRunner.class)
public class ScannerCameraTest {
    /**
     * Kotlin's marker for a suspend body that has parked instead of finishing; tests compare
     * against it by identity to tell "still waiting" apart from a real result such as Unit.
     */
    static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    CameraManager cm;
    /**
     * Entries keep their arrival order, which several assertions compare as a whole list or
     * through toString.
     */
    final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        // Both ids get characteristics with the same LENS_FACING value, so cameraListRefresh
        // starts from the id list [0, 1].
        cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        for (String id : new String[] {"0", "1"}) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, 1);
            shadowOf(cm).addCamera(id, c);
        }
    }

    /**
     * Passes Unit to m and returns whatever m returns unchanged, either a direct result or
     * SUSPENDED; the continuation is whatever the task was built with, often null.
     */
    static Object run(SuspendTask t) {
        return t.m(Unit.INSTANCE);
    }

    /**
     * Three shutdown shapes share MultiCallback.shutdown: each call returns a label string, and
     * each must later complete the given CameraListCallback's future, either once the main looper
     * drains or when the backing Kotlin Job completes.
     */
    @Test
    public void cameraXShutdown() {
        CameraRuntime rt = new CameraRuntime(RuntimeEnvironment.getApplication());
        CameraRegistry reg = rt.cameraRegistry;
        CameraListCallback done = new CameraListCallback();
        assertEquals("CameraX shutdownInternal", new MultiCallback(rt, (byte) 5).shutdown(done));
        // Idled before the checks so that anything the shutdown posted to the main looper has run
        // when done.future and reg.releasing are examined.
        ShadowLooper.idleMainLooper();
        assertTrue(done.future.isDone());
        assertTrue(reg.releasing.isEmpty());
        CameraListCallback cb = new CameraListCallback();
        assertEquals("CameraRepository-deinit", new MultiCallback(reg, (byte) 4).shutdown(cb));
        // Kind 4 is expected to park the callback on reg.deinitCallback rather than complete it.
        assertSame(cb, reg.deinitCallback);
        CompletableJob job = JobKt.Job(null);
        CameraListCallback jc = new CameraListCallback();
        assertEquals("Job.asListenableFuture", new MultiCallback(new JobHandle(job), (byte) 0).shutdown(jc));
        // The future must stay pending while the Job is active; job.complete() alone flips it to
        // done, with no looper idling in between.
        assertFalse(jc.future.isDone());
        job.complete();
        assertTrue(jc.future.isDone());
    }

    @Test
    public void cameraOpenAndMetadata() throws Exception {
        // The lazy executor is Runnable::run, so work the opener hands to CameraThreads runs
        // inline on the test thread.
        TaggedHolder opener = new TaggedHolder((ValueProvider) () -> cm, new CameraThreads(LazyKt.lazy(() -> (Executor) Runnable::run)), (byte) 8);
        CameraDevice[] dev = new CameraDevice[1];
        CameraDevice.StateCallback cb = new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { dev[0] = d; }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) {}
        };
        // openCamera answers Unit right away; dev[0] is filled only after the main looper has run
        // the shadow's open callback.
        assertSame(Unit.INSTANCE, opener.openCamera("0", cb));
        ShadowLooper.idleMainLooper();
        assertEquals("0", dev[0].getId());
        // Id "9" was never registered in setUp, and the call is expected to throw
        // IllegalArgumentException instead of reporting through cb.
        assertThrows(IllegalArgumentException.class, () -> opener.openCamera("9", cb));
        // Teardown closes the device
        VirtualCamera vc = new VirtualCamera();
        vc.device = dev[0];
        // Kind 6 with a VirtualCamera is expected to clear vc.device; the next call checks that
        // the same kind accepts all-null arguments without throwing.
        run(new SuspendTask(new CaptureSessionHolder(), vc, null, (byte) 6));
        assertNull(vc.device);
        run(new SuspendTask((Object) null, null, (Continuation) null, (byte) 6));
        CameraMetadataCache meta = new CameraMetadataCache(cm);
        // Kind 8 over a CameraMetadataCache must return the identical object that meta.a gives for
        // "0", not an equal copy.
        assertSame(meta.a("0"), run(new SuspendTask(meta, "0", null, (byte) 8)));
        // no device setup here: error 9, no retry
        assertEquals("[9, 0]", deviceSetup(cm));
    }

    /** ST kind 7: the error for "0" (code, retry). */
    static String deviceSetup(CameraManager m) {
        // The lazy CameraManagerPair wraps m in a CameraManagerRef and leaves its second half
        // null; the task itself returns null, so the outcome is visible only in errs.errors.
        CameraErrorRecorder errs = new CameraErrorRecorder();
        assertNull(run(new SuspendTask("0", new CameraPipeServices(errs, LazyKt.lazy(() -> new CameraManagerPair(new CameraManagerRef(m), null))), null, (byte) 7)));
        // If nothing was recorded for "0", Arrays.toString gives "null" and the caller's
        // comparison fails.
        return Arrays.toString(errs.errors.get("0"));
    }

    @Test
    public void cameraListRefresh() throws Exception {
        // CameraPresenceSource reads the shadow CameraManager on each src.a() call and notifies
        // every registered observer. The first half checks a plain observer; the second wires a
        // CameraPresence through DelegatingHandler and walks through adds, a rejected removal and
        // error-driven refreshes.
        CameraPresenceSource src = new CameraPresenceSource(cm);
        CameraListObserver rec = new CameraListObserver() {
            public void onUpdate(Object v) { got.add(v); }
            public void onError(Throwable e) { got.add(e); }
        };
        src.observers.add(rec);
        // One fetch yields [0, 1] and pushes exactly that list once to rec.
        assertEquals("[0, 1]", src.a().get().toString());
        assertEquals("[[0, 1]]", got.toString());
        CameraPresence presence = new CameraPresence();
        presence.h = src;
        presence.f = new CameraIdFactory();
        presence.g = new CameraIdRepository();
        // The lambda returns true only when more than one id is removed in a single update; with
        // presence.k seeded as [0], the first refresh adds only "1".
        presence.i = (cams, removed) -> removed.size() > 1;
        presence.k = new ArrayList<>(Arrays.asList(new CameraIdValue("0")));
        presence.m.add((CameraIdsListener) got::add);
        presence.n.add((added, removed) -> got.add("+" + added + "-" + removed));
        presence.l.set(true);
        src.observers.add(new DelegatingHandler(presence, (byte) 0));
        got.clear();
        src.a().get();
        // Order of arrival: rec sees the list, then the CameraIdsListener in m sees the same list,
        // then the listener in n gets "+[1]-[]", because "0" was already in k, so only "1" counts
        // as added and nothing as removed.
        assertEquals("[[0, 1], [0, 1], +[1]-[]]", got.toString());
        assertEquals(Arrays.asList("0", "1"), presence.g.ids);
        // Only the newly added "1" lands in available; "0", present from the start, does not.
        assertEquals(new HashSet<>(Arrays.asList("1")), presence.available);
        // A listener that throws is added before camera "1" disappears, and the test expects the
        // next refresh to leave g.ids, k and available exactly as they were after the previous
        // update, so the removal is not applied.
        presence.m.add((CameraIdsListener) ids -> { throw new IllegalStateException(); });
        shadowOf(cm).removeCamera("1");
        src.a().get();
        assertEquals(Arrays.asList("0", "1"), presence.g.ids);
        assertEquals(2, presence.k.size());
        assertEquals(new HashSet<>(Arrays.asList("1")), presence.available);
        // With "1" gone from the shadow but still in k, removing "0" makes the next fetch drop
        // both ids; the lambda sees two removals and returns true, and the update is logged once
        // as invalid and aborted.
        shadowOf(cm).removeCamera("0");
        src.a().get();
        assertEquals(1, logs("Camera removal update invalid. Aborting."));
        src.observers.remove(rec);
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        presence.m.clear();
        presence.l.set(false);
        // With l false the error leaves g.ids untouched; after l is set to true, onError leads to
        // a new fetch, which now sees camera "0" alone.
        new DelegatingHandler(presence, (byte) 0).onError(new Exception());
        assertEquals(Arrays.asList("0", "1"), presence.g.ids);
        presence.l.set(true);
        new DelegatingHandler(presence, (byte) 0).onError(new Exception());
        // The refetch completes asynchronously, so this polls every 10 ms for up to 500 rounds,
        // about 5 seconds, until g.ids shrinks to one entry.
        for (int i = 0; i < 500 && presence.g.ids.size() > 1; i++) Thread.sleep(10);
        assertEquals(Arrays.asList("0"), presence.g.ids);
    }

    @Test
    public void interopAndAudioCallbacks() {
        // Kind 11 builds a holder whose second is itself a TaggedHolder; that inner holder's
        // second is a VolatileRef that carries the session callback list.
        TaggedHolder t = (TaggedHolder) new TaggedHolder((byte) 11).second;
        List<String> calls = new ArrayList<>();
        class Cb extends CameraCaptureSession.StateCallback {
            final String n;
            Cb(String n) { this.n = n; }
            public void onConfigured(CameraCaptureSession s) { calls.add(n + (s == t.first)); }
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onClosed(CameraCaptureSession s) { calls.add(n + "c"); }
        }
        ((VolatileRef) t.second).a = Arrays.asList(new Cb("a"), new Cb("b"));
        // notifyConfigured hands each callback, in list order, the session held in t.first, so
        // both record true; notifyClosed then runs the same list in the same order.
        t.notifyConfigured("0");
        t.notifyClosed("0");
        assertEquals(Arrays.asList("atrue", "btrue", "ac", "bc"), calls);
        AudioRestrictionController audio = new AudioRestrictionController();
        // Each listener in e receives the restriction mode as its int value, in insertion order,
        // so mode 3 yields 3 and then -3.
        audio.e.add(got::add);
        audio.e.add(m -> got.add(-m));
        run(new SuspendTask(audio, new AudioRestrictionMode(3), null, (byte) 5));
        assertEquals(Arrays.asList(3, -3), got);
    }

    @Test
    public void invalidSurfaceReported() {
        DeferredSurface s = new DeferredSurface() {
            // The surface future resolves to null, because this test depends only on the
            // DeferredSurface's identity.
            public ListenableFuture<Surface> c() { return Futures.immediateFuture(null); }
        };
        UseCaseSessionConfig cfg = new UseCaseSessionConfig(Collections.emptyList(), true);
        cfg.invalidSurfaceListeners.add(got::add);
        // Kind 24 with a SurfaceClosedException must pass that exception's own DeferredSurface to
        // the registered invalid-surface listener.
        run(new SuspendTask(cfg, new SurfaceClosedException("closed", s), null, (byte) 24));
        assertSame(s, got.get(0));
    }

    /**
     * Counts closes from the img proxies and from the ProcessorSurfaceOutput lambdas in
     * dualSurfaceOutput.
     */
    int closed;

    /**
     * Builds a frame whose capture result has the given AF state and converged AE and AWB states;
     * getImage is null and close only bumps closed, so tests can count which frames the collector
     * discards.
     */
    WrappedImageProxy img(int af) {
        CaptureResult r = ShadowCaptureResult.newCaptureResult();
        shadowOf(r).set(CONTROL_AF_STATE, af);
        shadowOf(r).set(CONTROL_AE_STATE, CONTROL_AE_STATE_CONVERGED);
        shadowOf(r).set(CONTROL_AWB_STATE, CONTROL_AWB_STATE_CONVERGED);
        ImageInfo info = new CaptureImageInfo(new CaptureMetadata(r), 0);
        return new WrappedImageProxy(new ImageProxy() {
            public ImageInfo getImageInfo() { return info; }
            public android.media.Image getImage() { return null; }
            public void close() { closed++; }
        }, info);
    }

    @Test
    public void zslRingBufferAndReaderCount() {
        ZslImageCollector zsl = new ZslImageCollector();
        MultiCallback l = new MultiCallback(zsl, (byte) 0);
        List<ImageProxy> f = new ArrayList<>();
        // Four frames with locked focus: the ring buffer keeps the newest three, newest first (f3,
        // f2, f1), and the oldest, f0, is closed when the fourth arrives, which gives closed 1.
        for (int i = 0; i < 4; i++) f.add(img(CONTROL_AF_STATE_FOCUSED_LOCKED));
        for (ImageProxy p : f) l.onImageAvailable(() -> p);
        assertEquals(Arrays.asList(f.get(3), f.get(2), f.get(1)), new ArrayList<>(zsl.ringBuffer.images));
        assertEquals(1, closed);
        // A frame with AF inactive is closed at once, taking closed to 2, while the buffer keeps
        // its three entries.
        l.onImageAvailable(() -> img(CONTROL_AF_STATE_INACTIVE));
        assertEquals(2, closed);
        assertEquals(3, zsl.ringBuffer.images.size());
        // A supplier that throws must not escape onImageAvailable, or the test fails here.
        l.onImageAvailable(() -> { throw new IllegalStateException(); });
        ImageReaderQueue q = new ImageReaderQueue();
        // Kind 15 on an ImageReaderQueue queues the acquired image and counts one pending entry.
        new MultiCallback(q, (byte) 15).onImageAvailable(() -> f.get(0));
        assertEquals(1, q.pendingCount);
        assertSame(f.get(0), q.images.peek());
    }

    @Test
    public void api34Shims() {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristicsHolder h = new CameraCharacteristicsHolder(c);
        // An overrides array of just {0} reads as no override support, while {0, 1} reads as
        // support.
        shadowOf(c).set(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES, new int[] {0});
        assertFalse(TrafficWidgetHelper.hasAvailableSettingsOverrides(h));
        shadowOf(c).set(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES, new int[] {0, 1});
        assertTrue(TrafficWidgetHelper.hasAvailableSettingsOverrides(h));
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        TrafficWidgetHelper.putSettingsOverride(m);
        // The helper writes the integer 1 under CONTROL_SETTINGS_OVERRIDE into the given map.
        assertEquals(1, m.get(CaptureRequest.CONTROL_SETTINGS_OVERRIDE));
    }

    /**
     * Builds a preview use case whose capture config carries the frame-rate range [lo, hi] and the
     * given template value.
     */
    static CameraUseCase uc(int lo, int hi, int template) {
        CameraUseCase u = new PreviewSurfaceUseCase();
        u.o = new CameraSessionConfig(new CameraSessionConfig.CaptureConfig(new Range<>(lo, hi), template));
        return u;
    }

    @Test
    public void threeAAndLowLightCheck() {
        Continuation<Object> none = null;
        // Kind 15 looks at the preview's frame-rate range: [30, 60] gives true and [15, 30] gives
        // false.
        assertEquals(true, run(new SuspendTask((Object) null, Arrays.asList(uc(30, 60, 1)), none, (byte) 15)));
        assertEquals(false, run(new SuspendTask((Object) null, Arrays.asList(uc(15, 30, 1)), none, (byte) 15)));
        Camera3AState c = new Camera3AState(null);
        DeferredSignal waiting = new DeferredSignal();
        // The DeferredSignal is placed in c.f before any run, so the first kind-22 run finds it
        // still pending.
        c.f.add(waiting);
        Set<CameraUseCase> rec = new HashSet<>(Arrays.asList(uc(30, 30, 3)));
        // One kind-22 run with a use case built from template 3 sets c.i to 3 and c.g to 1, and
        // fails the waiting signal with "Camera is not active.".
        run(new SuspendTask(none, rec, c, (byte) 22));
        assertEquals(3, c.i);
        assertEquals(1, c.g);
        assertEquals("Camera is not active.", waiting.a.getCompletionExceptionOrNull().getMessage());
        // Running the same set again and then an empty set must both leave c.g at 1.
        run(new SuspendTask(none, rec, c, (byte) 22));
        run(new SuspendTask(none, Collections.emptySet(), c, (byte) 22));
        assertEquals(1, c.g);
    }

    @SuppressWarnings("unchecked")
    static Object block(Object lambda) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) lambda);
    }

    /**
     * Matches the text anywhere in each message, so counts include every matching entry logged
     * earlier in the same test.
     */
    static int logs(String text) {
        return (int) ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
    }

    /**
     * Builds just enough of the graph for SuspendTaskLambda kind 1: the closures go into b.g, the
     * scope uses the unconfined dispatcher so launched work starts on the calling thread, and an
     * UnboundedChannel sits at b.d.e.Z.
     */
    static Camera2BackendGraph backend(boolean channelOpen, PendingCameraClosure... closures) {
        Camera2BackendGraph b = new Camera2BackendGraph();
        b.g.addAll(Arrays.asList(closures));
        (b.a_2 = new Camera2BackendGraph.Part()).a = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        (b.b = new Camera2BackendGraph.Part()).e = b.a_2;
        (b.d = new Camera2BackendGraph.Part()).a_2 = new Camera2BackendGraph.Part();
        (b.d.a_2.a_2 = new Camera2BackendGraph.Part()).i = new DeferredSignal();
        (b.d.e = new Camera2BackendGraph.Part()).Z = new UnboundedChannel();
        // A closed channel makes the close-all request fail, which backendShutdown sees as an
        // immediate Unit return and a logged failure.
        if (!channelOpen) b.d.e.Z.a.close(null);
        return b;
    }

    final List<Object> done = new ArrayList<>();
    /**
     * Records every resume result in done, so a test can tell whether a suspended body has
     * finished and with what value.
     */
    final Continuation<Object> k = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { done.add(r); }
    };

    @Test
    public void backendShutdown() throws Exception {
        // One closure returns true and one false: both are logged as awaited and only the false
        // one as a failed await, and then the body parks on the channel and returns SUSPENDED.
        Camera2BackendGraph b = backend(true, c -> true, c -> false);
        assertSame(SUSPENDED, new SuspendTaskLambda(b, k, (byte) 1).m(Unit.INSTANCE));
        assertEquals(2, logs("Awaiting closure from"));
        assertEquals(1, logs("Failed to await closure from"));
        assertTrue(b.d.a_2.a_2.i.a.isCompleted());
        // The body has sent a CloseCamerasRequest, and k stays unresumed until req.a is completed
        // with Unit.
        CloseCamerasRequest req = (CloseCamerasRequest) b.d.e.Z.j();
        assertTrue(done.isEmpty());
        req.a.X(Unit.INSTANCE);
        assertEquals(Arrays.asList(Unit.INSTANCE), done);
        // With the channel closed, the body returns Unit directly even with a null continuation,
        // and it logs the failed close-all once.
        assertSame(Unit.INSTANCE, new SuspendTaskLambda(backend(false), null, (byte) 1).m(Unit.INSTANCE));
        assertEquals(1, logs("Camera close all request failed!"));
        CameraBackendRegistry all = new CameraBackendRegistry();
        all.c.put("0", backend(false));
        all.c.put("1", backend(false));
        // Registry kind 3 shuts down both closed backends under runBlocking and logs one shutdown
        // line; the "Closing all cameras" total of 4 counts every such line logged so far in this
        // test.
        assertSame(Unit.INSTANCE, block(new TaskLambda(all, null, (byte) 3)));
        assertEquals(1, logs("CameraBackends#shutdown"));
        assertEquals(4, logs("Closing all cameras"));
    }

    @Test
    public void openResultAndQueues() throws Exception {
        CameraDeviceStateHolder open = new CameraDeviceStateHolder();
        open.t.f(new CameraStateOpen(null));
        // An open state makes kind 4 return a result whose a is the holder itself; a closing state
        // with 5 gives a null a and a b equal to 5.
        assertSame(open, ((CameraOpenResult) block(new TaskLambda(open, null, (byte) 4))).a);
        CameraDeviceStateHolder closed = new CameraDeviceStateHolder();
        closed.t.f(new CameraStateClosing(5));
        CameraOpenResult r = (CameraOpenResult) block(new TaskLambda(closed, null, (byte) 4));
        assertEquals(Integer.valueOf(5), r.b);
        assertNull(r.a);
        // the callback takes its items off the deque
        PruningBatchQueue q = new PruningBatchQueue(v -> { got.add(new ArrayList<>((Collection) v)); ((Collection) v).clear(); return null; });
        q.Z.k("a");
        q.Z.k("b");
        // The first run drains "a" and "b" as a single batch and then parks waiting for more; "c",
        // offered later, arrives as its own batch without m being called again.
        assertSame(SUSPENDED, new TaskLambda(q, k, (byte) 10).m(Unit.INSTANCE));
        assertEquals("[[a, b]]", got.toString());
        q.Z.k("c");
        assertEquals("[[a, b], [c]]", got.toString());
        Surface s1 = new Surface(new SurfaceTexture(false));
        List<DeferredSurface> surfaces = Arrays.asList(new DeferredSurface() {
            public ListenableFuture<Surface> c() { return Futures.immediateFuture(s1); }
        }, new DeferredSurface() {
            public ListenableFuture<Surface> c() { return Futures.immediateFailedFuture(new RuntimeException()); }
        });
        // Kind 14 resolves each DeferredSurface in order and puts null where a future failed,
        // instead of failing the whole list.
        assertEquals(Arrays.asList(s1, null), block(new TaskLambda(surfaces, null, (byte) 14)));
    }

    @Test
    public void dualSurfaceOutput() {
        // A CancellationException on kind 2 is logged at DEBUG without a throwable, while another
        // failure on kind 1 is logged with the PREVIEW target and the exception attached.
        new TaggedHolder(new ProcessorNodeOutputConfig((byte) 2), null, (byte) 0).onFailure(new CancellationException());
        new TaggedHolder(new ProcessorNodeOutputConfig((byte) 1), null, (byte) 0).onFailure(new RuntimeException("r"));
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("DualSurfaceProcessorNode");
        assertEquals(Log.DEBUG, l.get(0).type);
        assertNull(l.get(0).throwable);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW", l.get(1).msg);
        assertEquals("r", l.get(1).throwable.getMessage());
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues runnables, so work triggered by onNext runs only when the test
        // calls queued.get(0).run().
        GlSurfaceProcessor proc = new GlSurfaceProcessor(queued::add);
        PermissionRequestSession holder = new PermissionRequestSession();
        holder.W = proc;
        TaggedHolder t = new TaggedHolder(null, holder, (byte) 0);
        t.onNext((ProcessorSurfaceOutput) () -> closed++);
        // The first output is registered once its queued task runs, which gives one entry in
        // proc.outputs.
        queued.get(0).run();
        assertEquals(1, proc.outputs.size());
        // With proc.g set, a new output is closed instead of registered, taking closed to 1.
        proc.g.set(true);
        t.onNext((ProcessorSurfaceOutput) () -> closed++);
        assertEquals(1, closed);
    }

    @Test
    public void failingCameraServiceKeepsRefreshing() throws Exception {
        CameraPresenceSource src = new CameraPresenceSource(null); // every fetch fails
        CameraPresence presence = new CameraPresence();
        presence.h = src;
        presence.l.set(true);
        // The single a() call fails once, so the other failure callbacks toward the 600 must come
        // from refetches that DelegatingHandler.onError starts while l is true.
        CountDownLatch errors = new CountDownLatch(600);
        src.observers.add(new DelegatingHandler(presence, (byte) 0));
        src.observers.add(new CameraListObserver() {
            public void onUpdate(Object v) {}
            public void onError(Throwable e) { errors.countDown(); }
        });
        assertThrows(ExecutionException.class, () -> src.a().get());
        assertTrue(errors.await(30, TimeUnit.SECONDS));
        // Turning l off stops further refetches once the test is over.
        presence.l.set(false);
    }

    @Test
    public void previewWithoutFrameRateRange() {
        CameraUseCase preview = new PreviewSurfaceUseCase();
        preview.o = new CameraSessionConfig(new CameraSessionConfig.CaptureConfig(null, 1));
        // A preview with no frame-rate range must give false rather than throw.
        assertEquals(false, run(new SuspendTask((Object) null, Arrays.asList(preview), (Continuation) null, (byte) 15)));
    }

    @Test
    public void asyncTransformReturnsTheFunctionsFuture() throws Exception {
        // The outer future must yield 2, so apply passes on the future the wrapped function
        // returns inside its DoneResult.
        MultiCallback t = new MultiCallback(new MultiFunction((SingleArgFunction) x -> new DoneResult((Integer) x + 1), (byte) 0), (byte) 0);
        assertEquals(2, Futures.transformAsync(Futures.immediateFuture(1), t::apply, Runnable::run).get());
    }
}

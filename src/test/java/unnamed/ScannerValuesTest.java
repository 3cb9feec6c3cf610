/*
 * Checks value and lifecycle rules of the camera layer without a running camera. The tests cover
 * provider shutdown through ValueHolder, default target settings from PlayerFactory, feature-group
 * resolution and requirement messages, small future adapters and one-time surface linking. They
 * also cover aspect-ratio matching, capture-progress forwarding and the session-processor guard in
 * CameraCoreConfig. Each test builds its objects directly and asserts on returned values,
 * exceptions or fields, idling the main looper where shutdown completes there.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.*;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Camera provider shutdown, CameraX config, futures, values. */
@RunWith(RobolectricTestRunner.class)
public class ScannerValuesTest {
    @Test
    public void providerShutdown() throws Exception {
        CameraRuntime rt = new CameraRuntime(RuntimeEnvironment.getApplication());
        OwnerState o = new OwnerState();
        o.runtime = rt;
        ((HashMap) o.table).put("k", "v");
        // Two registry entries, and only the first belongs to o, so the removal below can be
        // checked as selective.
        rt.registry.entries.add(new OwnerEntry(o));
        rt.registry.entries.add(new OwnerEntry("other"));
        rt.state = RuntimeState.INITIALIZED;
        // Kind 0 on an initialized runtime shuts it down: state becomes SHUTDOWN, o.released is
        // the runtime's shutdown future, o.runtime and o.table are cleared, and only o's own
        // registry entry is removed.
        new ValueHolder(o, (byte) 0).onFailure(null);
        assertEquals(RuntimeState.SHUTDOWN, rt.state);
        assertSame(rt.shutdown, o.released);
        assertNull(o.runtime);
        assertTrue(((HashMap) o.table).isEmpty());
        assertEquals(1, rt.registry.entries.size());
        // The shutdown future is checked after idling, so work it posted to the main looper has
        // run.
        ShadowLooper.idleMainLooper();
        assertTrue(rt.shutdown.isDone());
        OwnerState i = new OwnerState();
        i.runtime = rt;
        rt.state = RuntimeState.INITIALIZING;
        // Shutting down while still INITIALIZING throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ValueHolder(i, (byte) 0).onFailure(null));
        OwnerState none = new OwnerState();
        // An owner with no runtime gets DoneResult.INSTANCE as its released value instead.
        new ValueHolder(none, (byte) 0).onFailure(null);
        assertSame(DoneResult.INSTANCE, none.released);
    }

    @Test
    public void cameraFactoryAndDefaultConfig() throws Exception {
        CameraThreadConfig threads = new CameraThreadConfig(Runnable::run, new Handler(Looper.getMainLooper()));
        Player p = new PlayerFactory().create(RuntimeEnvironment.getApplication(), threads, null, -1L, null, null);
        Map<ConfigOption, Object> v = p.settings.config.values;
        assertEquals(CameraRuntime.class, v.get(TargetSettings.TARGET_CLASS));
        String name = (String) v.get(TargetSettings.TARGET_NAME);
        // The name is the class name, a dash and 36 hex-and-dash characters in UUID shape, and a
        // fresh kind-9 snapshot gets a different one.
        assertTrue(name, name.matches("^unnamed\\.CameraRuntime-[0-9a-f-]{36}$"));
        assertNotEquals(name, new ValueHolder((byte) 9).buildSnapshot().config.values.get(TargetSettings.TARGET_NAME));
        // Creating the player leaves the source uninitialized.
        assertFalse(p.source.isInitialized());
        MutableSettings bad = MutableSettings.create();
        bad.put(TargetSettings.TARGET_CLASS, String.class);
        // A target class other than CameraRuntime is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ValueHolder(bad));
    }

    /**
     * Returns the message that names the use cases a feature type needs, or null when the given
     * use cases satisfy it.
     */
    static String need(FeatureType t, CameraUseCase... useCases) {
        FeatureGroupResult r = DelegatingHandler.validateUseCases(feature(t, "f", true), Arrays.asList(useCases));
        return r == null ? null : r.message;
    }

    static GroupableCameraFeature feature(FeatureType t, String name, boolean supported) {
        return new GroupableCameraFeature() {
            public FeatureType a() { return t; }
            public boolean b(ShareData s, CameraSupportInfo c) { return supported; }
            public String toString() { return name; }
        };
    }

    /**
     * Only session support varies; both stabilization checks always answer true.
     */
    static CameraSupportInfo camera(boolean sessionOk) {
        return new CameraSupportInfo() {
            public boolean isVideoStabilizationSupported() { return true; }
            public boolean isPreviewStabilizationSupported() { return true; }
            public boolean isSessionSupported(ShareData s, ValueHolder f) { return sessionOk; }
        };
    }

    static String resolve(CameraSupportInfo cam, GroupableCameraFeature a, GroupableCameraFeature b) {
        // Resolution starts at index 0 with an empty chosen list, over a ShareData with an empty
        // set and list.
        FeatureGroupResolution r = new DelegatingHandler(cam, (byte) 0).resolveFeatureGroup(new ShareData(new HashSet<>(), new ArrayList<>()), new ArrayList<>(Arrays.asList(a, b)), 0, new ArrayList<>());
        return r instanceof SupportedFeatureGroup ? ((SupportedFeatureGroup) r).a.toString() : r.getClass().getSimpleName();
    }

    @Test
    public void featureResolutionByPriority() {
        GroupableCameraFeature a = feature(FeatureType.FPS_RANGE, "A", true), b = feature(FeatureType.FPS_RANGE, "B", true);
        // Features of the same type compete in list order: A wins over B when both are supported,
        // B is taken when A is not, and an unsupported session gives UnsupportedFeatureGroup.
        assertEquals("ResolvedFeatureGroup(features=[A])", resolve(camera(true), a, b));
        assertEquals("ResolvedFeatureGroup(features=[B])", resolve(camera(true), feature(FeatureType.FPS_RANGE, "A", false), b));
        assertEquals("UnsupportedFeatureGroup", resolve(camera(false), a, b));
    }

    @Test
    public void featureGroupRequirements() {
        assertEquals("IMAGE_CAPTURE", need(FeatureType.IMAGE_FORMAT, new PreviewSurfaceUseCase()));
        assertNull(need(FeatureType.IMAGE_FORMAT, new ImageFormatUseCase()));
        // Dynamic range needs preview or video capture, so analysis alone yields that message;
        // recording quality with no use cases needs VIDEO_CAPTURE.
        assertEquals("PREVIEW or VIDEO_CAPTURE", need(FeatureType.DYNAMIC_RANGE, new ImageAnalysisUseCase()));
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", need(FeatureType.FPS_RANGE, new ImageFormatUseCase()));
        assertEquals("VIDEO_CAPTURE", need(FeatureType.RECORDING_QUALITY));
    }

    @Test
    public void futurePlumbing() throws Exception {
        CameraListCallback c = new CameraListCallback();
        // Kind 22 completes the callback's future with the value or, on failure, with the
        // exception.
        new DelegatingHandler(c, (byte) 22).onNext("v");
        assertEquals("v", c.future.get());
        CameraListCallback f = new CameraListCallback();
        new DelegatingHandler(f, (byte) 22).onFailure(new RuntimeException("x"));
        assertThrows(ExecutionException.class, () -> f.future.get());
        int[] closed = new int[1];
        new DelegatingHandler((CameraImage) () -> closed[0]++, (byte) 0).onFailure(new RuntimeException());
        new ValueHolder((ClosableFuture) () -> closed[0]++, (byte) 25).onFailure(new RuntimeException());
        // Each of the two failure paths closes its target once.
        assertEquals(2, closed[0]);
        CompleterFutureChain chain = new CompleterFutureChain();
        // Attaching c returns a "FutureChain[" description and stores c in chain.W; a second
        // attach throws IllegalStateException.
        assertTrue(((String) new DelegatingHandler(chain, (byte) 21).shutdown(c)).startsWith("FutureChain["));
        assertSame(c, chain.W);
        assertThrows(IllegalStateException.class, () -> new DelegatingHandler(chain, (byte) 21).shutdown(c));
        assertEquals(2, new ValueHolder((ValueFunction) x -> (Integer) x + 1, (byte) 0).apply(1).get());
        List<Object> got = new ArrayList<>();
        // applyVoid runs the function on its argument and returns null.
        assertNull(new MultiCallback((VoidFunction) x -> { got.add(x); return null; }, (byte) 0).applyVoid("a"));
        assertEquals(Arrays.asList("a"), got);
        // Kind 29 wraps the value's toString in "<Value: ...>" inside "[Result: ...]".
        assertEquals("[Result: <Value: x>]", new ValueHolder(new ResultValue() { public String toString() { return "x"; } }, (byte) 29).toString());
    }

    @Test
    public void surfaceLinkedOnce() throws Exception {
        SurfaceOutputRequest req = new SurfaceOutputRequest();
        SurfaceRequestLinker l = new SurfaceRequestLinker(new SurfaceStreamConfig(new ResolutionDetails(new Size(640, 480), null, 0)), req, 0x48454946, null, null);
        Surface s = new Surface(new SurfaceTexture(false));
        // The first apply links an output, records it on req and gives it the stream's 640 by 480
        // size.
        LinkedSurfaceOutput out = (LinkedSurfaceOutput) l.apply(s).get();
        assertSame(out, req.linkedOutput);
        assertEquals(new Size(640, 480), out.size);
        // A second apply throws, so each linker links one surface at most.
        assertThrows(IllegalStateException.class, () -> l.apply(s));
        // While the linked output is open useCount is 2, and closing it drops one.
        assertEquals(2, req.useCount);
        out.close();
        assertEquals(1, req.useCount);
        req.closed = true;
        // Once req.closed is set, apply returns a failed future instead of throwing, so the closed
        // check comes before the link-once check.
        assertThrows(ExecutionException.class, () -> l.apply(s).get());
    }

    @Test
    public void cameraValues() {
        assertTrue(AspectRatioUtil.isSizeMatchingRatio(AspectRatioUtil.RATIO_16_9, new Size(1920, 1080)));
        // 1920 by 1088 still counts as 16:9, while 320 by 176 does not, and a null ratio never
        // matches.
        assertTrue(AspectRatioUtil.isSizeMatchingRatio(AspectRatioUtil.RATIO_16_9, new Size(1920, 1088)));
        assertFalse(AspectRatioUtil.isSizeMatchingRatio(AspectRatioUtil.RATIO_4_3, new Size(1920, 1080)));
        assertFalse(AspectRatioUtil.isSizeMatchingRatio(AspectRatioUtil.RATIO_16_9, new Size(320, 176)));
        assertFalse(AspectRatioUtil.isSizeMatchingRatio(null, new Size(1920, 1080)));
        // isWithinTolerance throws IllegalArgumentException for width 1 and height 1000.
        assertThrows(IllegalArgumentException.class, () -> AspectRatioUtil.isWithinTolerance(1, 1000, AspectRatioUtil.RATIO_4_3));
        List<Object> progress = new ArrayList<>();
        SessionCallbackWrapper w = new SessionCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult p) { progress.add(p); }
        });
        // Kinds 0 and 1 both forward to onCaptureProgressed, which gives two entries.
        new CameraProgressRunnable(w, null, null, null, (byte) 0).run();
        new CameraProgressRunnable(w, null, null, null, (byte) 1).run();
        assertEquals(2, progress.size());
        UnaryFunction graph = x -> x;
        // hashCode ignores the function argument, so an identity function and a constant-null
        // function hash alike.
        assertEquals(new UseCaseCameraConfig(graph, null, null, null).hashCode(), new UseCaseCameraConfig(x -> null, null, null, null).hashCode());
    }

    @Test
    public void configDelegateAndCoreConfig() {
        List<String> calls = new ArrayList<>();
        Map<Object, Object> opts = new HashMap<>();
        // The proxy records every method name; retrieveOrDefault looks up opts with the caller's
        // default, boolean methods answer false and the rest return null.
        OptionConfig d = (OptionConfig) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {OptionConfig.class}, (p, m, a) -> {
            calls.add(m.getName());
            return m.getName().equals("retrieveOrDefault") ? opts.getOrDefault(a[0], a[1]) : m.getReturnType() == boolean.class ? false : null;
        });
        CameraCoreConfig c = () -> d;
        // With no session processor set the call passes; once the option has a value it throws
        // UnsupportedOperationException, and each call reads the option once.
        c.handleSessionProcessor();
        opts.put(CameraCoreConfig.SESSION_PROCESSOR_OPTION, new Object());
        assertThrows(UnsupportedOperationException.class, c::handleSessionProcessor);
        assertEquals(Arrays.asList("retrieveOrDefault", "retrieveOrDefault"), calls);
    }
}

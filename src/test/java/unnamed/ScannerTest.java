/*
 * Exercises the barcode scanner controller under Robolectric from camera start to delivered codes.
 * The start helper builds a CameraPreviewStarter over a provider future and records its success
 * and error callbacks, and frame builds grayscale frames that carry real QR codes. The tests then
 * feed frames to the analyzer, set zoom through ScannerView, and drive the event channel through a
 * fake MessageBus. Camera characteristics come from camera, which registers id "0" with a chosen
 * sensor rotation and maximum digital zoom, and most results arrive through the main looper, so
 * most assertions follow an idle of it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Looper;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import io.flutter.view.TextureRegistry;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/** Scanner start against the Robolectric camera, frame scanning, zoom, event channel. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * A CompletableFuture that also satisfies FutureValue, so start can complete it by hand and
     * pass it as the provider future.
     */
    static class F extends CompletableFuture<Object> implements FutureValue {}

    HostActivity act;
    BarcodeScanController ctrl;
    /**
     * ok gets StartResult values, err gets start failures and codes gets lists of scanned text;
     * torch takes torch callbacks and, in one test, orientation events as well.
     */
    final List<Object> ok = new ArrayList<>(), err = new ArrayList<>(), codes = new ArrayList<>(), torch = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    int closes;
    /**
     * inv swaps the frame colors to light codes on a dark background; sensor is passed to each
     * starter.
     */
    boolean inv, sensor;

    @Before
    public void setUp() {
        // Builds and fully sets up the host activity, so the controller gets a real context.
        act = Robolectric.buildActivity(net.lanrario.onexray.MainActivity.class).setup().get();
        ctrl = new BarcodeScanController(act, new TextureRegistry(), new BarcodeScanner(), errors::add, codes::add);
    }

    /**
     * Registers camera "0" with flash available and the given sensor orientation and max digital
     * zoom; with rotation 90 the reported width and height come out swapped.
     */
    static void camera(int rotation, float maxZoom) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, 1);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, rotation);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, maxZoom);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", c);
    }

    void start(Object provider, Double zoom) {
        F f = new F();
        // An Exception fails the future and any other value, including null, completes it; the
        // main looper is then idled so the starter's posted callbacks reach ok and err.
        if (provider instanceof Exception) f.completeExceptionally((Exception) provider); else f.complete(provider);
        new CameraPreviewStarter(ctrl, f, err::add, null, new LensSelector(1), ok::add, sensor, false, zoom, torch::add, v -> {}).run();
        ShadowLooper.idleMainLooper();
    }

    String results() {
        // Joins each StartResult's nine fields with spaces, then the results with commas inside
        // brackets, e.g. "[1080.0 1920.0 PORTRAIT_UP 90 true 0 0 1 1]".
        StringJoiner j = new StringJoiner(",", "[", "]");
        for (Object o : ok) {
            StartResult r = (StartResult) o;
            j.add(r.width + " " + r.height + " " + r.orientation + " " + r.sensorRotation + " " + r.handlesCropAndRotation + " " + r.torchState + " " + r.textureId + " " + r.cameraCount + " " + r.lensFacing);
        }
        return j.toString();
    }

    static CameraHost host() {
        return new CameraHost(new CameraRuntime(RuntimeEnvironment.getApplication()));
    }

    /** A 200x200 Y-plane frame with a QR code of each word of text side by side (none if null); closes counts closing. */
    WrappedImageProxy frame(String text, boolean withImage) throws Exception {
        int n = 200;
        byte[] y = new byte[n * n];
        Arrays.fill(y, (byte) (inv ? 0 : 255));
        if (text != null) {
            String[] texts = text.split(" ");
            // Each word gets a square slot of equal width: "bitmap two" gives w = 100, with the
            // codes at columns 0 and 100, and rows 100 to 199 stay background.
            int w = n / texts.length;
            for (int k = 0; k < texts.length; k++) {
                BitMatrix m = new QRCodeWriter().encode(texts[k], BarcodeFormat.QR_CODE, w, w);
                // Module i of the code maps to row i / w and column k * w + i % w; for w = 100, k
                // = 1 and i = 250 that is row 2, column 150, offset 2 * 200 + 150 = 550.
                for (int i = 0; i < w * w; i++) if (m.get(i % w, i / w)) y[i / w * n + k * w + i % w] = (byte) (inv ? 255 : 0);
            }
        }
        Image.Plane p = new Image.Plane() {
            // A single luminance plane with row stride 200 and pixel stride 1 matches the packed y
            // array.
            public int getRowStride() { return n; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(y); }
        };
        Image img = new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return n; }
            public int getHeight() { return n; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[] {p}; }
            public void close() {}
        };
        return new WrappedImageProxy(new ImageProxy() {
            public ImageInfo getImageInfo() { return null; }
            public Image getImage() { return withImage ? img : null; }
            public void close() { closes++; }
        }, () -> 0);
    }

    @Test
    public void startThenScanReachesSuccessHandler() throws Exception {
        camera(90, 4f);
        ctrl.orientationListener = torch::add;
        // Sensor rotation 90 reports the size as 1080 by 1920, and the start zoom of 0.5 is
        // applied to the bound camera.
        start(host(), 0.5);
        assertEquals("[1080.0 1920.0 PORTRAIT_UP 90 true 0 0 1 1]", results());
        assertEquals(0.5f, (Float) ctrl.camera.camera.getZoomState().getValue(), 1e-6);
        // torch collects two zeros and, through the orientation listener, "PORTRAIT_UP".
        assertEquals(Arrays.asList(0, 0, "PORTRAIT_UP"), torch);
        assertNotNull(ctrl.preview.surface);
        // The bound analysis forwards through kind 10
        ctrl.scanDelayMs = 500;
        ctrl.analysis.frameHandler.analyzer.processImage(frame("vless://qr", true));
        ctrl.analysis.frameHandler.analyzer.processImage(frame("second", true));
        assertEquals(1, closes);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(Collections.singletonList("vless://qr")), codes);
        assertEquals(2, closes);
        // busy stays true until 500 ms of the main looper's clock have passed.
        assertTrue(ctrl.busy);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(ctrl.busy);
        // Auto-zoom on the bound camera
        assertTrue(new MultiCallback(new ScannerView(ctrl), (byte) 0).setZoom(4f));
        assertEquals(1f, (Float) ctrl.camera.camera.getZoomState().getValue(), 1e-6);
    }

    @Test
    public void startErrors() {
        camera(0, 1f);
        shadowOf(act.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        sensor = true;
        // A failed future ends in CameraInitError and a null provider in MissingProviderError, in
        // that order, and neither produces a StartResult.
        start(new IllegalStateException(), null);
        start(null, null);
        assertEquals(2, err.size());
        assertTrue(err.get(0) instanceof CameraInitError);
        assertTrue(err.get(1) instanceof MissingProviderError);
        start(host(), null);
        // With rotation 0 and a light sensor present, the size stays 1920 by 1080 and the torch
        // field reads 2 instead of 0.
        assertEquals("[1920.0 1080.0 PORTRAIT_UP 0 true 2 0 1 1]", results());
        // A controller that never started a camera reports false from setZoom.
        assertFalse(new MultiCallback(new ScannerView(new BarcodeScanController(act, null, null, null, null)), (byte) 0).setZoom(2f));
    }

    @Test
    public void frameScanPaths() throws Exception {
        ctrl.scanMode = ScanMode.UNRESTRICTED;
        MultiCallback an = ctrl.analyzer;
        // A frame without an Image is closed straight away, with no scan.
        an.processImage(frame("x", false));
        assertEquals(1, closes);
        // A blank frame scans to no codes and is closed once the looper delivers the empty result.
        an.processImage(frame(null, true));
        ShadowLooper.idleMainLooper();
        assertEquals(2, closes);
        // A converter that throws reports the exception's message through the error callback.
        ctrl.imageConverter = (i, r) -> { throw new Exception("bad"); };
        an.processImage(frame("x", true));
        assertEquals(Arrays.asList("bad"), errors);
        ctrl.useBitmap = inv = true;
        // Bitmap path with inverted colors: both codes are found and compared as a set, because
        // their order is not fixed.
        an.processImage(frame("bitmap two", true));
        ShadowLooper.idleMainLooper();
        assertEquals(new HashSet<>(Arrays.asList("bitmap", "two")), new HashSet<>((List) codes.get(0)));
        // After the scanner is closed, the next frame's failure also goes to errors, leaving two
        // errors and five closes in all.
        ctrl.scanner.close();
        an.processImage(frame("x", true));
        ShadowLooper.idleMainLooper();
        assertEquals(2, errors.size());
        assertEquals(5, closes);
        // A controller with null collaborators still closes the frame it is given.
        new MultiCallback(new BarcodeScanController(act, null, null, null, null), (byte) 0).processImage(frame("x", true));
        assertEquals(6, closes);
        // The error callback gets the message, or the exception's toString when the message is
        // null.
        new MultiCallback((ErrorListener) errors::add, (byte) 0).onFailure(new Exception("boom"));
        new MultiCallback((ErrorListener) errors::add, (byte) 0).onFailure(new Exception());
        assertEquals(Arrays.asList("boom", "java.lang.Exception"), errors.subList(2, 4));
    }

    @Test
    public void barcodeEventsReachDart() {
        BinaryChannelHandler[] h = new BinaryChannelHandler[1];
        List<ByteBuffer> sent = new ArrayList<>();
        MessageBus messenger = new MessageBus() {
            // Keeps only the handler registered under the event channel name and records every
            // plain send.
            public void register(String c, BinaryChannelHandler j) { if (c.equals("dev.steenbakker.mobile_scanner/scanner/event")) h[0] = j; }
            public void subscribe(String c, BinaryChannelHandler h, TaskQueue q) {}
            public TaskQueue lookup(InterceptorOptions o) { return null; }
            public void send(String c, ByteBuffer m) { sent.add(m); }
            public void sendWithCallback(String c, ByteBuffer m, BinaryChannelReply cb) {}
        };
        TaggedHolder th = new TaggedHolder(messenger);
        h[0].handleBinaryMessage(call("listen"), r -> {});
        // Events are posted to the main looper, so nothing is sent until it idles; after "cancel",
        // the next event is dropped.
        th.postToMainThread(Collections.singletonMap("name", "barcode"));
        assertTrue(sent.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        h[0].handleBinaryMessage(call("cancel"), r -> {});
        th.postToMainThread(Collections.singletonMap("name", "barcode"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
    }

    /**
     * Encodes a method call with the standard method codec and returns it with one zero byte
     * appended.
     */
    static ByteBuffer call(String method) {
        byte[] m = FlutterStandardMethodCodec.INSTANCE.a(method).array();
        return ByteBuffer.wrap(Arrays.copyOf(m, m.length + 1));
    }

    @Test
    public void zoomSuggestionOutOfRange() {
        camera(0, 4f);
        // With max zoom 4 and a start zoom of 2.0, an out-of-range setZoom(9f) still reports true,
        // and the value read back is 1/3.
        start(host(), 2.0);
        assertTrue(new MultiCallback(new ScannerView(ctrl), (byte) 0).setZoom(9f));
        assertEquals(1f / 3, (Float) ctrl.camera.camera.getZoomState().getValue(), 1e-6);
    }
}

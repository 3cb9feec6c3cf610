/*
 * Routes many unrelated callback interfaces through a single class, where the `kind` byte picks
 * which behaviour runs against the shared `target` object. Its handlers cover activity results for
 * VPN permission, result bridging and file export; camera frames for a focus-gated ring buffer, a
 * counting reader queue and barcode scanning; reflective object creation; key-event replies; and
 * camera shutdown. Methods with a switch read `kind` to choose a branch, and methods without one
 * cast `target` directly. Each instance must therefore be built with a `target` whose type matches
 * what the invoked method and `kind` expect, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements FutureResolver, ActivityResultHandler, InstanceFactory, ChannelHandler, ChannelReply, AsyncTransform, FunctionAdapter, ImageAvailableListener, FailureListener, CompletionListener, SuccessListener, ZoomSuggestionOptions.ZoomCallback {
    /**
     * Only read by methods that switch on it; it picks the branch, so the same value can mean
     * different things in different methods.
     */
    public final byte kind;
    /**
     * Cast inside each method to the type that method and `kind` require; the field is final, so
     * one instance serves a single target for life.
     */
    public final Object target;

    public MultiCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 handles the VPN permission prompt and kind 3 a bridged result; any other kind is
     * treated as a file-export document picker. A resultCode of -1 is Activity.RESULT_OK.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 1: {
                VpnPermissionController castTarget = (VpnPermissionController) target;
                ActivityOutcome outcome = (ActivityOutcome) result;
                MultiFunction callback = (MultiFunction) castTarget.pendingCallback;
                // Cleared before the callback runs, so a later result cannot invoke the same
                // callback a second time.
                castTarget.pendingCallback = null;
                if (outcome.resultCode == -1) {
                    if (callback != null) {
                        callback.invoke(castTarget.currentStatus());
                    }
                } else {
                    if (callback != null) {
                        callback.invoke(new PermissionStatus(PermissionKind.ANDROID_VPN, PermissionState.DENIED, null));
                    }
                    // A denied prompt reports DENIED to the waiting callback, if any, and also
                    // resets the controller state.
                    castTarget.updateState(false, null, 0L, false);
                }
                break;
            }
            case 3: {
                ResultBridge bridge = (ResultBridge) target;
                ActivityOutcome outcome = (ActivityOutcome) result;
                CallbackFunction pending = bridge.pendingCallback;
                // If no callback is waiting, the result is dropped and the pending field stays
                // untouched.
                if (pending != null) {
                    bridge.pendingCallback = null;
                    if (outcome.resultCode == -1) {
                        ResultLambda resultLambda = new ResultLambda(outcome, bridge, (byte) 1);
                        // On success the outcome is handed off to a coroutine in the bridge's
                        // scope, which delivers it to the waiting callback.
                        CoroutineLauncher.launch(bridge.scope, null, null, new DeliverBlock(pending, resultLambda, null, (byte) 4), 3);
                    } else {
                        // A cancelled or failed activity completes the callback with a boxed null
                        // rather than an error.
                        pending.invoke(ResultBoxing.box(null));
                    }
                }
                break;
            }
            default: {
                FileExporter exporter = (FileExporter) target;
                ActivityOutcome outcome = (ActivityOutcome) result;
                PendingExport pendingExport = (PendingExport) exporter.pendingExport;
                // With no export in progress the result is ignored, so a stray picker result
                // cannot finish anything.
                if (pendingExport != null) {
                    if (outcome.resultCode != -1) {
                        // A cancelled picker finishes the export with FALSE; a confirmed picker
                        // that returns no URI finishes it with a failure instead.
                        exporter.finish(Boolean.FALSE);
                    } else {
                        Intent intent = outcome.data;
                        Uri data = intent != null ? intent.getData() : null;
                        if (data == null) {
                            exporter.finish(new Result.Failure(new IllegalStateException("No export document was selected")));
                        } else {
                            // The writing flag is set before the coroutine is launched, so the
                            // flag is already true while the document is written.
                            exporter.writing = true;
                            CoroutineLauncher.launch(exporter.scope, null, null, new WriteBlock(exporter, pendingExport, data, null, (byte) 9), 3);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public PendingResult apply(Object obj) {
        MultiFunction function = (MultiFunction) target;
        return (PendingResult) function.invoke(obj);
    }

    /**
     * Kind 15 feeds a counting reader queue; every other kind runs the default branch, which keeps
     * only frames whose 3A state has settled.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (kind) {
            default: {
                ZslImageCollector collector = (ZslImageCollector) target;
                try {
                    ImageProxy acquireLatestImage = imageReaderProxy.acquireLatestImage();
                    // A null image means nothing is ready yet; break leaves the switch without
                    // closing anything.
                    if (acquireLatestImage == null) break;
                    ImageRingBuffer ringBuffer = collector.ringBuffer;
                    ImageInfo imageInfo = acquireLatestImage.getImageInfo();
                    CaptureMetadata cameraCaptureResult = null;
                    if (imageInfo instanceof CaptureImageInfo) {
                        cameraCaptureResult = ((CaptureImageInfo) imageInfo).captureResult;
                    }
                    // Only frames with settled focus, exposure and white balance are buffered
                    if (cameraCaptureResult != null && (cameraCaptureResult.focusState() == FocusState.LOCKED_FOCUSED || cameraCaptureResult.focusState() == FocusState.PASSIVE_FOCUSED) && cameraCaptureResult.exposureState() == ExposureState.CONVERGED && cameraCaptureResult.whiteBalanceState() == WhiteBalanceState.CONVERGED) {
                        ImageProxy imageProxy = null;
                        synchronized (ringBuffer.lock) {
                            // The buffer holds at most three frames. For example, with three
                            // already stored, the oldest is removed and the new frame is pushed to
                            // the front, leaving three.
                            if (((ArrayDeque) ringBuffer.images).size() >= 3) {
                                imageProxy = ringBuffer.removeOldest();
                            }
                            ((ArrayDeque) ringBuffer.images).addFirst(acquireLatestImage);
                        }
                        // The evicted frame is closed after the lock is released, so the close
                        // call does not run while the lock is held.
                        if (imageProxy != null) {
                            imageProxy.close();
                        }
                    } else {
                        // Frames that are rejected must be closed here, because the reader only
                        // has a limited number of image slots and an unclosed frame keeps one
                        // occupied.
                        acquireLatestImage.close();
                    }
                } catch (IllegalStateException e) {

                    // 6 is android.util.Log.ERROR; an IllegalStateException from the reader is
                    // logged at that level and the frame is skipped.
                    if (LogConfig.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }

                }
                break;
            }
            case 15: {
                ImageReaderQueue reader = (ImageReaderQueue) target;
                synchronized (reader.lock) {
                    // The count is raised under the queue lock before the frame is passed on, so
                    // the increment is not mixed with other locked updates to it.
                    reader.pendingCount++;
                }
                reader.onImage(imageReaderProxy);
            }
        }
    }

    /**
     * Kind 6 calls a no-argument constructor reflectively; every other kind hands the Class to
     * InstanceAllocator and wraps any failure in a RuntimeException that names the type.
     */
    @Override
    public Object createInstance() {
        switch (kind) {
            case 6: {
                @SuppressWarnings("unchecked")
                Constructor constructor = (Constructor) target;
                Object instance = null;
                try {
                    // A null argument array is accepted by Constructor.newInstance as zero
                    // arguments.
                    instance = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    ErrorHelper.fail("Failed to invoke constructor '", ReflectionUtil.describeConstructor(constructor), "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped from the
                    // InvocationTargetException before it is reported.
                    ConstructionErrors.fail("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordSupport recordSupport = ReflectionUtil.RECORD_SUPPORT;
                    ConstructionErrors.fail("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // Holds the constructed object when construction succeeds; otherwise it stays
                // null.
                return instance;
            }
            default: {
                @SuppressWarnings("unchecked")
                Class type = (Class) target;
                try {
                    return InstanceAllocator.INSTANCE.allocate(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    /**
     * Kind 10 forwards the frame to the MultiCallback held in target; any other kind runs one
     * barcode scan over the frame.
     */
    public void processImage(WrappedImageProxy imageProxy) {
        switch (kind) {
            case 10: {
                MultiCallback delegate = (MultiCallback) target;
                delegate.processImage(imageProxy);
                break;
            }
            default: {
                ImageInfo imageInfo = imageProxy.imageInfo;
                BarcodeScanController controller = (BarcodeScanController) target;
                Image mediaImage = imageProxy.delegate.getImage();
                // A proxy with no backing media Image cannot be scanned, so it is closed at once.
                if (mediaImage == null) {
                    imageProxy.close();
                    break;
                }
                ErrorListener errorListener = controller.errorListener;
                // In NORMAL mode, while busy is set, every new frame is closed unscanned; busy is
                // set and a task is posted to the main looper with a delay of scanDelayMs.
                if (controller.scanMode == ScanMode.NORMAL) {
                    // In normal mode only one frame is scanned until the delay has passed
                    if (controller.busy) {
                        imageProxy.close();
                        break;
                    }
                    controller.busy = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(controller, (byte) 21), controller.scanDelayMs);
                }
                // These two holders are shared by closeFrame and the scan listeners below, so the
                // frame and any processed bitmap can be released from whichever path ends the
                // scan.
                ValueRef bitmapHolder = new ValueRef();
                AtomicBoolean closed = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    if (controller.useBitmap) {
                        Bitmap fromBitmap = BitmapConverter.toBitmap(imageProxy);
                        try {
                            bitmapHolder.value = BitmapProcessor.process(fromBitmap);
                        } finally {
                            // The intermediate bitmap is recycled whether or not processing
                            // throws; only the processed copy in bitmapHolder is kept.
                            fromBitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) bitmapHolder.value, imageInfo.getRotationDegrees());
                    } else {
                        inputImage = (InputImage) controller.imageConverter.convert(mediaImage, imageInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    // A conversion failure releases the frame first and then reports the message;
                    // if the exception has no localized message, its toString() is used instead.
                    BarcodeScanController.closeFrame(closed, bitmapHolder, imageProxy);
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = e.toString();
                    }
                    errorListener.onError(localizedMessage);
                    break;
                }
                BarcodeScanner barcodeScanner = controller.scanner;
                // Without a scanner the frame is released and nothing is reported.
                if (barcodeScanner != null) {
                    try {
                        PendingTaskImpl task = (PendingTaskImpl) barcodeScanner.process(inputImage);
                        ScanSuccessHandler successHandler = new ScanSuccessHandler(controller, imageProxy, inputImage, closed, bitmapHolder);
                        // Wrapped with kind 16 so that dispatch routes the scan result to this
                        // success handler.
                        MultiCallback successCallback = new MultiCallback(successHandler, (byte) 16);
                        ListenerExecutor executor = ListenerExecutors.DEFAULT;
                        // The success, failure and completion listeners are all registered on the
                        // same default executor.
                        task.addSuccessListener(executor, successCallback);
                        task.addFailureListener(executor, new ScanFailureHandler(controller, closed, bitmapHolder, imageProxy));
                        task.addCompleteListener(executor, new ScanCompleteHandler(closed, bitmapHolder, imageProxy));
                    } catch (Exception e) {
                        BarcodeScanController.closeFrame(closed, bitmapHolder, imageProxy);
                        String localizedMessage = e.getLocalizedMessage();
                        if (localizedMessage == null) {
                            localizedMessage = e.toString();
                        }
                        errorListener.onError(localizedMessage);
                    }
                } else {
                    BarcodeScanController.closeFrame(closed, bitmapHolder, imageProxy);
                }
                break;
            }
        }
    }

    /**
     * Kind 16 passes the result to a scan success handler; every other kind simply invokes the
     * target function.
     */
    @Override
    public void dispatch(Object obj) {
        switch (kind) {
            case 16: {
                ScanSuccessHandler successHandler = (ScanSuccessHandler) target;
                successHandler.onSuccess(obj);
                break;
            }
            default: {
                MultiFunction function = (MultiFunction) target;
                function.invoke(obj);
                break;
            }
        }
    }

    /**
     * Replaces the registry list with a new copy under the shared lock instead of editing it in
     * place, so code still holding the old list keeps an unchanged snapshot.
     */
    public void removeListener() {
        RegisteredListener listener = (RegisteredListener) target;
        synchronized (ListenerRegistry.LOCK) {
            Iterable current = ListenerRegistry.listeners;
            ArrayList remaining = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(current, 10));
            boolean removed = false;
            for (Object item : current) {
                // Only the first matching entry is dropped
                if (!removed && Equality.areEqual(item, listener)) {
                    removed = true;
                } else {
                    remaining.add(item);
                }
            }
            ListenerRegistry.listeners = remaining;
        }
    }

    /**
     * The target is another MultiCallback whose own target is the responder. A null message, or
     * JSON whose "handled" value cannot be read, reports false.
     */
    @Override
    public void onKeyEventHandled(Object data) {
        MultiCallback channelCallback = (MultiCallback) target;
        boolean flag = false;
        if (data != null) {
            try {
                JSONObject json = (JSONObject) data;
                flag = json.getBoolean("handled");
            } catch (JSONException exception) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception);
            }
        }
        KeyEventResponder performanceOverlay = (KeyEventResponder) channelCallback.target;
        performanceOverlay.onHandled(flag);
    }

    /**
     * Expects the arguments as a list of [content, title]. An export starts only when the exporter
     * is open and idle; otherwise the callback immediately receives a failure.
     */
    @Override
    public void onMethodCall(Object obj, TaggedHolder result) {
        Exporter e = (Exporter) target;

        @SuppressWarnings("unchecked")
        List<String> list = ((List<String>) obj);
        String content = list.get(0);
        String title = list.get(1);
        CallbackFunction callback = new CallbackFunction(result, (byte) 23);
        FileExporter exporter = (FileExporter) e;
        if (!exporter.closed && exporter.pendingExport == null) {
            // Stored before the picker launches so that onActivityResult can find the content and
            // callback when the picker returns.
            exporter.pendingExport = new PendingExport(content, callback);
            try {
                ResultLauncher launcher = exporter.documentLauncher;
                // Asks the system document picker to create a new openable plain-text file, with
                // the title offered as the suggested name.
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", title);
                launcher.launch(intent);
                return;
            } catch (Exception ex) {
                // A launch failure finishes the export with that exception instead of leaving it
                // pending.
                exporter.finish(new Result.Failure(ex));
                return;
            }
        }
        callback.invoke(ResultBoxing.box(new Result.Failure(new IllegalStateException("File export is unavailable"))));
    }

    /**
     * Kind 0 forwards a job's completion to the callback, and kind 4 stores the callback as the
     * registry's deinit completer; any other kind shuts down the camera runtime. Every branch
     * returns a label string.
     */
    @Override
    public Object shutdown(CameraListCallback completionCallback) {
        switch (kind) {
            case 0: {
                JobHandle job = (JobHandle) target;
                job.invokeOnCompletion(new MultiFunction(completionCallback, (byte) 3));
                return "Job.asListenableFuture";
            }
            case 4: {
                CameraRegistry registry = (CameraRegistry) target;
                synchronized (registry.lock) {
                    registry.deinitCallback = completionCallback;
                }
                return "CameraRepository-deinit";
            }
            default: {
                CameraRuntime runtime = (CameraRuntime) target;
                runtime.coordinator.stop();
                // The monitor is only touched if it has already been created, because calling
                // getValue() would create it just to disable it.
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.orientationListener.disable();
                        monitor.listeners.clear();
                        // -1 marks that no rotation has been seen yet.
                        monitor.lastRotation = -1;
                    }
                }
                CameraRegistry registry = runtime.cameraRegistry;
                PendingResult deinitFuture;
                synchronized (registry.lock) {
                    boolean isEmpty = registry.cameras.isEmpty();
                    deinitFuture = registry.deinitFuture;
                    // With no cameras, any existing deinit future is reused, falling back to a
                    // finished one.
                    if (isEmpty) {
                        if (deinitFuture == null) {
                            deinitFuture = DoneResult.INSTANCE;
                        }
                    } else {
                        if (deinitFuture == null) {
                            // Created only once; a later shutdown reuses the stored future while
                            // the release is still under way.
                            deinitFuture = FutureAdapter.getFuture(new MultiCallback(registry, (byte) 4));
                            registry.deinitFuture = deinitFuture;
                        }
                        // Each camera is moved into releasing and then released, with a listener
                        // attached to each release; the map is cleared afterwards so the same
                        // camera is not released twice.
                        registry.releasing.addAll(registry.cameras.values());
                        for (CameraInstance camera : registry.cameras.values()) {
                            camera.release().addListener(new CallbackRunnable(registry, camera, (byte) 8), ExecutorProvider.defaultExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // The caller's callback is triggered only after the registry has finished
                // deinitializing, and it runs on the runtime's executor.
                deinitFuture.addListener(new CallbackRunnable(runtime, completionCallback, (byte) 10), runtime.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        // Closes the scanner when the task completes.
        BarcodeScanner scanner = (BarcodeScanner) target;
        scanner.close();
    }

    @Override
    public void onFailure(Exception exception) {
        ErrorListener errorListener = (ErrorListener) target;
        // Falls back to toString() when the exception has no localized message, so the listener
        // always receives a string.
        String localizedMessage = exception.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = exception.toString();
        }
        errorListener.onError(localizedMessage);
    }

    /**
     * Returns false instead of throwing when no camera is bound; the ratio goes through a double
     * and back to a float without change.
     */
    @Override
    public boolean setZoom(float f) {
        ScannerView view = (ScannerView) target;
        try {
            BarcodeScanController controller = view.controller;
            double d = (double) f;
            CameraHandle camera = controller.camera;
            if (camera == null) {
                throw new CameraUnavailableException();
            }
            ((ZoomControl) camera.getControl()).setZoomRatio((float) d);
            return true;
        } catch (CameraUnavailableException unused) {
            return false;
        }
    }

    /**
     * The function's result is cast to Void, so it is expected to return null.
     */
    @Override
    public Object applyVoid(Object obj) {
        VoidFunction function = (VoidFunction) target;
        return (Void) function.invoke(obj);
    }
}

/*
 * Starts a camera preview with frame analysis in one run and reports the result. It takes the
 * camera host from cameraInfoFuture and counts the available cameras. It then builds the preview
 * and analysis use cases and binds them to the activity. Torch, zoom and optional light-sensor
 * observers are wired up, and orientation tracking is started. Dimensions, orientation, torch
 * state, texture id, camera count and lens facing go to resultCallback, while failures at provider
 * lookup, binding or zoom go to callback. Later steps read back controller fields that earlier
 * steps write (cameraProvider, surfaceProducer, preview, analysis, camera, lightSensor), so the
 * order of steps matters.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Trace;
import android.util.Size;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Captures every start parameter at construction so run takes no arguments. callback receives the
 * failure objects, resultCallback receives the StartResult, and each failure path returns before
 * the result is built.
 */
public final class CameraPreviewStarter implements Runnable {
    public final boolean sensorEnabled;
    public final boolean torchEnabled;
    /**
     * Null skips all zoom setup.
     */
    public final Double zoomRatio;
    /**
     * Null falls back to a 1920x1080 analysis target size.
     */
    public final Size resolution;
    public final LensSelector cameraSelector;
    public final CameraController controller;
    public final FutureValue cameraInfoFuture;
    public final ResultCallback callback;
    public final ResultCallback resultCallback;
    public final StateListener stateObserver;
    public final StateListener zoomStateObserver;

    public CameraPreviewStarter(CameraController controller, FutureValue cameraInfoFuture, ResultCallback callback, Size resolution, LensSelector cameraSelector, ResultCallback resultCallback, boolean sensorEnabled, boolean torchEnabled, Double zoomRatio, StateListener stateObserver, StateListener zoomStateObserver) {
        this.controller = controller;
        this.cameraInfoFuture = cameraInfoFuture;
        this.callback = callback;
        this.resolution = resolution;
        this.cameraSelector = cameraSelector;
        this.resultCallback = resultCallback;
        this.sensorEnabled = sensorEnabled;
        this.torchEnabled = torchEnabled;
        this.zoomRatio = zoomRatio;
        this.stateObserver = stateObserver;
        this.zoomStateObserver = zoomStateObserver;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        FutureValue providerFuture = this.cameraInfoFuture;
        ResultCallback callback = this.callback;
        Size size = this.resolution;
        LensSelector cameraSelector = this.cameraSelector;
        ResultCallback resultCallback = this.resultCallback;
        boolean sensorEnabled = this.sensorEnabled;
        boolean torchEnabled = this.torchEnabled;
        Double zoomRatio = this.zoomRatio;
        StateListener stateObserver = this.stateObserver;
        StateListener zoomStateObserver = this.zoomStateObserver;
        // These boxed values are first used as analysis option values. facingValue is later
        // overwritten with the lens facing that gets reported.
        Integer facingValue = 1;
        Integer zeroValue = 0;
        CameraHost provider;
        try {
            // Any exception from the future, checked or not, becomes a CameraInitError and ends
            // the run before anything is built.
            provider = (CameraHost) providerFuture.get();
            controller.cameraProvider = provider;
        } catch (Exception e) {
            callback.accept(new CameraInitError());
            return;
        }
        Integer cameraCount;
        if (provider != null) {
            CameraRuntime runtime = provider.runtime;
            // The trace section is closed in finally, so it stays balanced even if listing the
            // cameras throws.
            Trace.beginSection("CX:getAvailableCameraInfos");
            ArrayList infos;
            try {
                infos = new ArrayList<>();
                CameraRepositoryHolder holder = (CameraRepositoryHolder) runtime.repositoryHolder;
                holder.getClass();
                Iterator iterator = holder.repository.getCameras().iterator();
                while (iterator.hasNext()) {
                    CameraDetails details = ((CameraHandle) iterator.next()).getDetails();
                    details.getClass();
                    infos.add(details);
                }
            } finally {
                Trace.endSection();
            }
            // cameraCount stays null only when the future yielded null, and that case ends the run
            // just below.
            cameraCount = infos.size();
        } else {
            cameraCount = null;
        }
        CameraHost host = controller.cameraProvider;
        // controller.cameraProvider was just set to the future's result, so a null host here means
        // no provider was obtained.
        if (host == null) {
            callback.accept(new MissingProviderError());
            return;
        }
        host.runtime.ensureReady();
        TextureRegistry.SurfaceProducer surfaceProducer = controller.surfaceProducer;
        // An existing surface producer is reused, so a repeated start keeps reporting the same
        // texture id at the end.
        if (surfaceProducer == null) {
            surfaceProducer = controller.textureRegistry.createSurfaceProducer(SurfaceMode.manual);
        }
        controller.surfaceProducer = surfaceProducer;
        DualRefTask surfaceProvider = new DualRefTask(controller, surfaceProducer, (byte) 4);
        ConfigBuilder previewBuilder = new ConfigBuilder((byte) 2);
        PreviewSettings previewSettings = new PreviewSettings(ConfigSnapshot.from(previewBuilder.options));
        ImageOutputOptions.validate(previewSettings);
        PreviewUseCase preview = new PreviewUseCase(previewSettings);
        preview.setting = PreviewUseCase.DEFAULT_SETTING;
        preview.setSurfaceProvider(surfaceProvider);
        controller.preview = preview;
        ConfigBuilder analysisBuilder = new ConfigBuilder((byte) 0);
        analysisBuilder.options.insert(AnalysisSettings.STRATEGY_OPTION, zeroValue);
        analysisBuilder.options.insert(AnalysisSettings.DEPTH_OPTION, facingValue);
        Size targetSize = size == null ? new Size(1920, 1080) : size;
        ResolutionChoice choice = new ResolutionChoice(AspectRatioPolicy.DEFAULT, new PreferredSize(targetSize));
        analysisBuilder.options.insert(ImageOutputOptions.RESOLUTION_SELECTOR, choice);
        AnalysisSettings firstSettings = new AnalysisSettings(ConfigSnapshot.from(analysisBuilder.options));
        ImageOutputOptions.validate(firstSettings);
        new FrameAnalysis(firstSettings);
        controller.orientationTracker.listener = new ControllerListener(controller, (byte) 0);
        AnalysisSettings analysisSettings = new AnalysisSettings(ConfigSnapshot.from(analysisBuilder.options));
        ImageOutputOptions.validate(analysisSettings);
        FrameAnalysis analysis = new FrameAnalysis(analysisSettings);
        ExecutorService executorService = controller.analysisExecutor;
        MultiCallback analyzer = controller.analyzer;
        // The lock order is analysis.lock, then frameHandler.lock. A present frame handler gets
        // the analyzer wrapped in a MultiCallback, while the analysis itself keeps the unwrapped
        // analyzer and the executor.
        synchronized (analysis.lock) {
            FrameHandler frameHandler = analysis.frameHandler;
            if (frameHandler != null) {
                MultiCallback wrapped = new MultiCallback(analyzer, (byte) 10);
                synchronized (frameHandler.lock) {
                    frameHandler.analyzer = wrapped;
                    frameHandler.executor = executorService;
                }
            }
            // onFirstAnalyzer runs only on the change from no analyzer to one, and before the new
            // analyzer is stored.
            if (analysis.analyzer == null) {
                analysis.onFirstAnalyzer();
            }
            analysis.executor = executorService;
            analysis.analyzer = analyzer;
        }
        controller.analysis = analysis;
        BoundCamera camera;
        try {
            CameraHost boundHost = controller.cameraProvider;
            if (boundHost != null) {
                HostActivity activity = controller.activity;
                // getClass forces a non-null activity; a null activity throws inside the try and
                // is reported as CameraInitError.
                activity.getClass();
                // A null provider leaves camera null, which skips all torch, zoom and sensor setup
                // below.
                camera = boundHost.bind(activity, cameraSelector, controller.preview, analysis);
            } else {
                camera = null;
            }
            controller.camera = camera;
        } catch (Exception e) {
            callback.accept(new CameraInitError());
            return;
        }
        if (camera != null) {
            // Light-sensor monitoring is set up only when sensors are enabled, the torch is not
            // requested on, and the camera has a flash unit.
            if (sensorEnabled && !torchEnabled && ((CameraDetailsView) camera.getDetails()).source.hasFlashUnit()) {
                HostActivity activity = controller.activity;
                Object systemService = activity.getSystemService("sensor");
                SensorManager sensorManager;
                if (systemService instanceof SensorManager) {
                    sensorManager = (SensorManager) systemService;
                } else {
                    sensorManager = null;
                }
                SensorCallback sensorCallback = new SensorCallback(controller, (byte) 1);
                LightSensorMonitor monitor = new LightSensorMonitor(sensorManager, sensorCallback);
                boolean registered;
                // If the new monitor already reports itself registered, no second registration is
                // attempted.
                if (monitor.registered) {
                    registered = true;
                } else if (sensorManager != null) {
                    // Sensor type 5 is the ambient light sensor.
                    Sensor defaultSensor = sensorManager.getDefaultSensor(5);
                    if (defaultSensor != null) {
                        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL. The result is kept in the
                        // monitor so that teardown knows whether to unregister.
                        registered = sensorManager.registerListener(monitor, defaultSensor, 3);
                        monitor.registered = registered;
                    } else {
                        registered = false;
                    }
                } else {
                    registered = false;
                }
                if (registered) {
                    // Only a registered monitor is kept on the controller, and only then is the
                    // camera's state stream observed, with the activity as owner.
                    controller.lightSensor = monitor;
                    ObservableValue stateStream = ((CameraDetailsAdapter) camera.getDetails()).source.getStateStream();
                    ControllerListener listener = new ControllerListener(controller, (byte) 1);
                    stateStream.observe(activity, new ObserverAdapter(listener));
                }
            }
            ObservableValue torchState = ((CameraDetailsView) camera.getDetails()).source.getTorchState();
            HostActivity activity = controller.activity;
            activity.getClass();
            // Torch state changes are relayed to stateObserver and zoom state changes to
            // zoomStateObserver, both with the activity as owner.
            DualRefRelay torchRelay = new DualRefRelay(stateObserver, controller, (byte) 7);
            torchState.observe(activity, new ObserverAdapter(torchRelay));
            ObservableValue zoomState = ((CameraDetailsView) camera.getDetails()).source.getZoomState();
            HostActivity zoomOwner = controller.activity;
            SingleRefTask zoomRelay = new SingleRefTask(zoomStateObserver, (byte) 6);
            zoomState.observe(zoomOwner, new ObserverAdapter(zoomRelay));
            // The requested torch state is applied only to a camera with a flash unit; otherwise
            // torchEnabled has no effect here.
            if (((CameraDetailsView) camera.getDetails()).source.hasFlashUnit()) {
                ((CameraControlImpl) camera.getControl()).enableTorch(torchEnabled);
            }
            if (zoomRatio != null) {
                try {
                    // For example, 0.5 calls setLinearZoom(0.5f) and 2.0 calls setZoomRatio(2.0f);
                    // exactly 1.0 counts as linear.
                    double doubleValue = zoomRatio;
                    // Values in [0, 1] are a linear zoom, others a zoom ratio.
                    if (0.0 <= doubleValue && doubleValue <= 1.0) {
                        CameraControls control = camera.getControl();
                        float linearZoom = (float) zoomRatio.doubleValue();
                        ((CameraControlImpl) control).setLinearZoom(linearZoom);
                    } else {
                        CameraControls control = camera.getControl();
                        float ratio = (float) zoomRatio.doubleValue();
                        ((CameraControlImpl) control).setZoomRatio(ratio);
                    }
                } catch (Exception e) {
                    // On a zoom failure, the light-sensor monitor set up above is unregistered and
                    // cleared before ZoomError is reported, so no sensor listener remains from the
                    // failed start.
                    LightSensorMonitor monitor = controller.lightSensor;
                    if (monitor != null && monitor.registered) {
                        SensorManager sensorManager = monitor.sensorManager;
                        if (sensorManager != null) {
                            sensorManager.unregisterListener(monitor);
                        }
                        monitor.registered = false;
                    }
                    controller.lightSensor = null;
                    callback.accept(new ZoomError());
                    return;
                }
            }
        }
        // Resolution info exists only when analysis reports both a bound camera and an attached
        // resolution. The crop defaults to the full frame, so 1280x720 gives Rect(0, 0, 1280,
        // 720).
        CameraHandle boundCamera = analysis.getBoundCamera();
        Size attachedSize = analysis.getAttachedResolution();
        ResolutionInfo resolutionInfo;
        if (boundCamera != null && attachedSize != null) {
            Rect rect = analysis.viewPortCrop;
            if (rect == null) {
                int width = attachedSize.getWidth();
                int height = attachedSize.getHeight();
                rect = new Rect(0, 0, width, height);
            }
            int rotation = analysis.getRelativeRotation(boundCamera, false);
            resolutionInfo = new ResolutionInfo(attachedSize, rect, rotation);
        } else {
            resolutionInfo = null;
        }
        // Requires that resolution info to exist; when it is null, getClass throws
        // NullPointerException.
        resolutionInfo.getClass();
        Size outputSize = ((ResolutionDetails) resolutionInfo.details).resolution;
        double width = outputSize.getWidth();
        double height = outputSize.getHeight();
        BoundCamera rotationCamera = controller.camera;
        CameraDetails rotationDetails;
        int sensorRotation;
        // A missing camera or missing camera details counts as rotation 0.
        if (rotationCamera != null && (rotationDetails = rotationCamera.getDetails()) != null) {
            sensorRotation = ((CameraDetailsAdapter) rotationDetails).source.getSensorRotationDegrees();
        } else {
            sensorRotation = 0;
        }
        // Rotations that are multiples of 180 keep the output's width and height; other rotations
        // swap them below.
        boolean portrait = sensorRotation % 180 == 0;
        BoundCamera facingCamera = controller.camera;
        CameraDetails facingDetails;
        Integer lensFacing;
        if (facingCamera != null && (facingDetails = facingCamera.getDetails()) != null) {
            lensFacing = ((CameraDetailsAdapter) facingDetails).source.getLensFacing();
        } else {
            lensFacing = null;
        }
        // Lens facing values 0, 1 and 2 pass through unchanged; any other value, or no camera,
        // reports null.
        if (lensFacing != null) {
            if (lensFacing.intValue() != 1) {
                if (lensFacing.intValue() == 0) {
                    facingValue = zeroValue;
                } else if (lensFacing.intValue() == 2) {
                    facingValue = 2;
                } else {
                    facingValue = null;
                }
            }
        } else {
            facingValue = null;
        }
        BoundCamera torchCamera = controller.camera;
        CameraDetails torchDetails;
        int torchState;
        // The torch state reported is 2 while a light-sensor monitor is active and the camera's
        // current torch value otherwise. It is -1 when there is no camera, no flash unit or no
        // current value.
        if (torchCamera != null && (torchDetails = torchCamera.getDetails()) != null) {
            CameraDetailsView detailsView = (CameraDetailsView) torchDetails;
            if (detailsView.source.hasFlashUnit()) {
                if (controller.lightSensor != null) {
                    torchState = 2;
                } else {
                    Integer currentState = (Integer) detailsView.source.getTorchState().getValue();
                    if (currentState != null) {
                        torchState = currentState;
                    } else {
                        torchState = -1;
                    }
                }
            } else {
                torchState = -1;
            }
        } else {
            torchState = -1;
        }
        DisplayOrientationTracker tracker = controller.orientationTracker;
        // Orientation tracking restarts here: the current orientation is cached, lastRotation is
        // reset to -1, and the display listener is registered on the tracker's handler.
        tracker.lastOrientation = tracker.currentOrientation();
        tracker.lastRotation = -1;
        HostActivity trackerActivity = tracker.activity;
        Object displayService = trackerActivity.getSystemService("display");
        displayService.getClass();
        DisplayManager displayManager = (DisplayManager) displayService;
        DisplayChangeListener displayListener = tracker.displayListener;
        Handler handler = tracker.handler;
        displayManager.registerDisplayListener(displayListener, handler);
        DeviceOrientationListener orientationListener = tracker.orientationListener;
        // The orientation listener is created once and then reused by later starts.
        if (orientationListener == null) {
            orientationListener = new DeviceOrientationListener(tracker, trackerActivity);
            tracker.orientationListener = orientationListener;
        }
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
        DeviceOrientation lastOrientation = tracker.lastOrientation;
        if (lastOrientation != null) {
            // The cached orientation is posted to the handler, so it is delivered from the
            // handler's queue rather than within this run.
            handler.post(new OrientationNotifier(tracker, lastOrientation, (byte) 1));
        }
        double reportedHeight;
        // For example, a 1920x1080 output with sensor rotation 90 reports width 1080 and height
        // 1920; with rotation 0 it reports 1920 by 1080.
        if (portrait) {
            reportedHeight = height;
        } else {
            reportedHeight = width;
            width = height;
        }
        DisplayOrientationTracker reportTracker = controller.orientationTracker;
        DeviceOrientation reportedOrientation = reportTracker.lastOrientation;
        // Falls back to the live orientation when none was cached.
        String orientationName = OrientationFormat.toName(reportedOrientation == null ? reportTracker.currentOrientation() : reportedOrientation);
        TextureRegistry.SurfaceProducer cropProducer = controller.surfaceProducer;
        cropProducer.getClass();
        boolean handlesCropAndRotation = cropProducer.handlesCropAndRotation();
        TextureRegistry.SurfaceProducer idProducer = controller.surfaceProducer;
        idProducer.getClass();
        long id = idProducer.id();
        // A null cameraCount is reported as 0.
        int count = cameraCount != null ? cameraCount.intValue() : 0;
        resultCallback.accept(new StartResult(width, reportedHeight, orientationName, sensorRotation, handlesCropAndRotation, torchState, id, count, facingValue));
    }
}

/*
 * Holds one delegate object whose type is fixed by the byte kind chosen at construction, and
 * exposes many unrelated roles by casting that delegate on each call. The roles include protobuf
 * field writing, Flutter-style channel messaging, camera-list presence updates with rollback,
 * camera feature-group validation and resolution, telemetry upload over HTTP, stdout logging and
 * fragment activity results. Constructors and initDelegate are the only places that populate the
 * delegate; every interface method assumes the delegate matches its role, so calling a method on a
 * handler of the wrong kind fails at the cast once the delegate is set. getInstance lazily keeps
 * one shared kind-0 handler with no delegate, which get() can serve only after initDelegate has
 * supplied a provider.
 */
package unnamed;

import android.system.Os;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

import net.lanrario.onexray.MainActivity;

public final class DelegatingHandler implements ActivityResultHandler, LogSink, CameraListObserver, MessageBus, DelegateFactoryProvider, FutureResolver, ProtoFieldWriter, FutureOutcomeCallback {
    /**
     * Shared handler created lazily by getInstance; it is built with the no-delegate constructor,
     * so its delegate stays null until initDelegate sets it.
     */
    public static DelegatingHandler instance;
    public static final wm1 DEFAULT_OPTIONS = new wm1(0, false, false, 0, 0);
    /**
     * Used by the kind-0 constructor when the reflective lookup of the descriptor factory fails
     * for any reason.
     */
    public static final ProtoFactory FALLBACK_FACTORY = new ProtoFactory((byte) 1);
    /**
     * Second entry in the source array that the kind-2 constructor wraps in a TagLogForwarder.
     */
    public static final EmptyProtoInfoFactory SHARED_FACTORY = new EmptyProtoInfoFactory((byte) 28);
    /**
     * Chooses the constructor branch and, in onNext, shutdown and onFailure, which delegate type
     * is expected; being final, a handler never switches roles.
     */
    public final byte kind;
    /**
     * Type depends on kind; it stays mutable so initDelegate and some constructors can fill it
     * after the kind is recorded.
     */
    public Object delegate;

    /**
     * Picks a delegate by kind. Kinds 28, 16, 6, 2 and 11 each build their own delegate, and every
     * other value, including 0, falls to the default branch that builds a CompositeTypeFactory;
     * for example kind 7 ends up with the composite factory as well.
     */
    public DelegatingHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                delegate = new v31();
                break;
            case 16:
                DeviceQuirkList sImpl = DeviceQuirksHolder.quirks;
                // The delegate is whatever the device quirk list returns for
                // SmallDisplaySizeQuirk, cast to that type.
                delegate = (SmallDisplaySizeQuirk) DeviceQuirksHolder.getQuirks().b(SmallDisplaySizeQuirk.class);
                break;
            case 6:
                EmptyObjectMap defaultValue = EmptyObjectMap.INSTANCE;
                delegate = defaultValue;
                break;
            case 2:
                vy2 parser = vy2.INSTANCE;
                // Order matters: ProtoMessageInfoFactory.INSTANCE comes before SHARED_FACTORY in
                // the array handed to the forwarder built with kind 29.
                ProtoMessageInfoSource[] array = {ProtoMessageInfoFactory.INSTANCE, SHARED_FACTORY};
                TagLogForwarder factory = new TagLogForwarder(array, (byte) 29);
                Charset utf8 = StandardCharsets.UTF_8;
                delegate = factory;
                break;
            case 11:
                l41 rawTypeHierarchy = new l41();
                this.delegate = rawTypeHierarchy;
                break;
            case 0:
            // Case 0 and any unlisted kind share this branch.
            default:
                ProtobufRuntimeInit registry = ProtobufRuntimeInit.INSTANCE;
                TypeFactory messageFactory;
                try {
                    // Looks up the static getInstance method by class name; a missing class,
                    // missing method, failed invoke or failed cast all land in the catch below,
                    // because each is an Exception thrown inside the try.
                    Method factoryMethod = Class
                            .forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance");
                    messageFactory = (TypeFactory) factoryMethod.invoke(null);
                } catch (Exception e) {
                    messageFactory = FALLBACK_FACTORY;
                }

                // The factories are kept in this order, with ProtoFactory.GENERATED_MESSAGE_FACTORY before the reflected
                // one.
                TypeFactory factories[] = {ProtoFactory.GENERATED_MESSAGE_FACTORY, messageFactory};
                CompositeTypeFactory holder = new CompositeTypeFactory();
                // The factory array is assigned straight to the composite's field after
                // construction rather than through a constructor argument.
                holder.a = factories;
                Charset charset = StandardCharsets.UTF_8;
                delegate = holder;
        }
    }

    /**
     * Wraps an existing object with the given kind; nothing checks that the object matches what
     * that kind's methods will cast it to.
     */
    public DelegatingHandler(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 4 keeps a mutable flag whose starting value is the argument.
     */
    public DelegatingHandler(boolean enabled) {
        this.kind = 4;
        this.delegate = new AtomicBoolean(enabled);
    }

    /**
     * Kind 26 registers a keyboard handler that wraps this object on the "flutter/keyboard"
     * channel and leaves the delegate null; every other kind wraps the messenger in a
     * PigeonBridgeFlutterApi.
     */
    public DelegatingHandler(MessageBus messenger, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                TaggedHolder keyboard = new TaggedHolder(this);
                FlutterMethodChannel channels = new FlutterMethodChannel(messenger, "flutter/keyboard", FlutterStandardMethodCodec.INSTANCE);
                channels.b(keyboard);
                break;
            default:
                // Calling getClass makes a null messenger fail here with NullPointerException
                // before the bridge is built.
                messenger.getClass();
                delegate = new PigeonBridgeFlutterApi(messenger);
        }
    }

    public DelegatingHandler(MainActivity binding) {
        kind = 5;
        delegate = new MainActivityHostCallbacks(binding);
    }

    /**
     * Links both ways: output.a is pointed back at this handler, and writeGroup and
     * writeMessageWithLength later hand output.a to the schema, so nested messages are written
     * through this same handler.
     */
    public DelegatingHandler(ProtoOutputAdapter output) {
        kind = 9;
        Charset charset = StandardCharsets.UTF_8;
        delegate = output;
        output.a = this;
    }

    // Only records the kind; the delegate is left unset.
    public DelegatingHandler(byte kind, boolean uninitialized) {
        this.kind = kind;
    }

    /**
     * Synchronized so that concurrent first callers share one handler. The handler is kind 0
     * without a delegate, so get() throws IllegalStateException on it until initDelegate has been
     * called once.
     */
    public static synchronized DelegatingHandler getInstance() {
        DelegatingHandler handler = instance;
        if (handler == null) {
            handler = new DelegatingHandler((byte) 0, false);
            instance = handler;
        }
        return handler;
    }

    /**
     * Checks that the use cases needed by one feature are present. It returns a FeatureGroupResult
     * naming the missing use cases, or null when the need is met. Example: DYNAMIC_RANGE with only
     * an ImageAnalysisUseCase leaves hasPreviewOrVideo false, so the message is PREVIEW, " or ",
     * VIDEO_CAPTURE joined. An empty list leaves all four flags false, so every handled feature
     * type reports an error.
     */
    public static FeatureGroupResult validateUseCases(GroupableCameraFeature requiredFeatureGroup, List useCases) {
        boolean hasImageCapture = false;
        // Each of the four scans below stops at its first match; an empty list skips the scan and
        // leaves the flag false.
        if (useCases == null || !useCases.isEmpty()) {
            Iterator iterator = useCases.iterator();
            while (iterator.hasNext()) {
                if ((CameraUseCase) iterator.next() instanceof ImageFormatUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase it : (List<CameraUseCase>) useCases) {
                // Video capture is recognised through VideoCaptureUseCase.isVideoCapture instead
                // of an instanceof test, unlike preview and analysis.
                if (it instanceof PreviewSurfaceUseCase || VideoCaptureUseCase.isVideoCapture(it)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase it : (List<CameraUseCase>) useCases) {
                if (it instanceof PreviewSurfaceUseCase || it instanceof ImageAnalysisUseCase || VideoCaptureUseCase.isVideoCapture(it)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideoCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            Iterator iterator = useCases.iterator();
            while (iterator.hasNext()) {
                if (VideoCaptureUseCase.isVideoCapture((CameraUseCase) iterator.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        String errorMessage = null;
        FeatureType a = requiredFeatureGroup.a();
        switch (a) {
            case IMAGE_FORMAT:
                if (!hasImageCapture)
                    errorMessage = UseCaseType.IMAGE_CAPTURE.toString();
                break;
            case DYNAMIC_RANGE:
                if (!hasPreviewOrVideo) {
                    StringBuilder append = new StringBuilder();
                    append.append(UseCaseType.PREVIEW);
                    append.append(" or ");
                    append.append(UseCaseType.VIDEO_CAPTURE);
                    errorMessage = append.toString();
                }
                break;
            case FPS_RANGE:
                if (!hasPreviewVideoOrAnalysis) {
                    StringBuilder append = new StringBuilder();
                    append.append(UseCaseType.PREVIEW);
                    append.append(" or ");
                    append.append(UseCaseType.VIDEO_CAPTURE);
                    append.append(" or ");
                    append.append(UseCaseType.IMAGE_ANALYSIS);
                    errorMessage = append.toString();
                }
                break;
            case VIDEO_STABILIZATION:
                // For stabilization the mode held in field a decides: ON needs video capture,
                // PREVIEW accepts preview, video or analysis, and any other mode leaves
                // errorMessage null and so passes.
                switch (((VideoStabilizationFeature) requiredFeatureGroup).a) {
                    case ON:
                        if (!hasVideoCapture)
                            errorMessage = UseCaseType.VIDEO_CAPTURE.toString();
                        break;
                    case PREVIEW:
                        if (!hasPreviewVideoOrAnalysis) {
                            StringBuilder append = new StringBuilder();
                            append.append(UseCaseType.PREVIEW);
                            append.append(" or ");
                            append.append(UseCaseType.VIDEO_CAPTURE);
                            append.append(" or ");
                            append.append(UseCaseType.IMAGE_ANALYSIS);
                            errorMessage = append.toString();
                        }
                        break;
                }
                break;
            case RECORDING_QUALITY:
                if (!hasVideoCapture)
                    errorMessage = UseCaseType.VIDEO_CAPTURE.toString();
                break;
            // Unhandled feature types call ThrowHelpers.throwNoWhenBranchMatched() and then return null, the same value a passing
            // check returns.
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
        }
        // The result pairs the text of the missing use cases with the feature that needed them.
        if (errorMessage != null)
            return new FeatureGroupResult(errorMessage, requiredFeatureGroup);
        return null;
    }

    /**
     * True for ASCII codes 48 to 57 ('0' to '9'), 35 ('#') and 42 ('*'); for example 65 ('A')
     * returns false.
     */
    public static boolean isDtmfChar(int with) {
        if (48 <= with && with <= 57 || with == 35 || with == 42)
            return true;
        else
            return false;
    }

    /**
     * One-time setter: it throws IllegalStateException if a delegate is already present. Passing
     * null leaves the handler uninitialised, so a later call can still succeed.
     */
    public static void initDelegate(DelegatingHandler handler, DelegateFactoryProvider callback) {
        if ((DelegateFactoryProvider) handler.delegate != null)
            throw new IllegalStateException();
        handler.delegate = callback;
    }

    @Override
    public void onActivityResult(Object result) {
        // The delegate is the fragment manager. pollLast takes the most recently launched request
        // from deque F, so results are matched to requests in last-in, first-out order.
        ActivityOutcome activityResult = (ActivityOutcome) result;
        FragmentManagerCore fragmentManager = (FragmentManagerCore) delegate;
        PendingResultRequest pendingRequest = (PendingResultRequest) fragmentManager.F.pollLast();
        // With no pending request the result is logged and dropped.
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = pendingRequest.V;
        int requestCode = pendingRequest.W;
        // The request stores the fragment's who string, not the fragment, so a fragment that no
        // longer resolves gets a warning instead of the result.
        AppFragment target = fragmentManager.c.findFragmentByWho(who);
        if (target == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            target.v(requestCode, activityResult.resultCode, activityResult.data);
        }
    }

    @Override
    public void register(String channel, BinaryChannelHandler callback) {
        // Registers without a task queue; subscribe is the variant that passes one.
        EngineMessenger messenger = (EngineMessenger) delegate;
        messenger.i(channel, callback, null);
    }

    @Override
    public TaskQueue lookup(InterceptorOptions value) {
        EngineMessenger messenger = (EngineMessenger) delegate;
        return messenger.c(value);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        // Fire-and-forget: the null reply means no response is delivered; sendWithCallback passes
        // a reply instead.
        EngineMessenger messenger = (EngineMessenger) delegate;
        messenger.f(channel, message, null);
    }

    @Override
    public void onNext(Object value) {
        // Kind 22 hands the value to the callback and sends anything the callback throws to its
        // error path, so the exception never reaches this method's caller. Other kinds cast to
        // Void, which only null passes.
        switch (kind) {
            case 22:
                CameraListCallback cameraListCallback = (CameraListCallback) delegate;
                try {
                    cameraListCallback.a(value);
                } catch (Throwable th) {
                    cameraListCallback.c(th);
                }
                break;
            default:
                Void r1 = (Void) value;
                break;
        }
    }

    @Override
    public void sendWithCallback(String channel, ByteBuffer message, BinaryChannelReply callback) {
        EngineMessenger messenger = (EngineMessenger) delegate;
        messenger.f(channel, message, callback);
    }

    @Override
    public void log(int level, String message) {
        ProtoMessageInfoFactory logger = (ProtoMessageInfoFactory) delegate;
        StringBuilder sb = new StringBuilder();
        sb.append(Long.toString(System.currentTimeMillis()));
        sb.append('|');
        if (level == Log.VERBOSE) {
            sb.append("V");
        } else if (level == Log.DEBUG) {
            sb.append("D");
        } else if (level == Log.INFO) {
            sb.append("I");
        } else if (level == Log.WARN) {
            sb.append("W");
        } else if (level == Log.ERROR) {
            sb.append("E");
        } else {
            // Levels outside VERBOSE to ERROR keep their distance from the nearest bound. With
            // Android's constants, level 0 prints "V-2" and level 7 prints "E+1".
            if (level < Log.VERBOSE) {
                sb.append("V");
                sb.append("-");
                sb.append(Log.VERBOSE - level);
            } else {
                sb.append("E");
                sb.append("+");
                sb.append(level - Log.ERROR);
            }
        }
        sb.append("|");
        sb.append("X-LOG");
        sb.append("|");
        sb.append(message);
        System.out.println(sb.toString());
    }

    @Override
    public Object get() {
        // The delegate is cast to the provider interface before the null check, so an
        // uninitialised handler throws IllegalStateException rather than NullPointerException.
        ValueProvider provider = (DelegateFactoryProvider) delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    /**
     * Applies a new camera list only while flag l is set and f, g and i are all non-null;
     * otherwise the update is dropped without logging. A null list is treated as the empty list
     * EmptyRandomAccessList.INSTANCE.
     */
    @Override
    public void onUpdate(Object value) {
        Iterable cameraInfos = (List) value;
        if (((CameraPresence) delegate).l.get()) {
            CameraPresence provider = (CameraPresence) delegate;
            CameraIdFactory factory = provider.f;
            if (factory != null) {
                CameraIdRepository repository = provider.g;
                if (repository != null) {
                    CameraRemovalValidator validator = provider.i;
                    if (validator != null) {
                        List cameraIds;
                        if (cameraInfos != null) {
                            // Converts each CameraIdValue to its id. The list is presized to the
                            // collection size when known, else 10.
                            ArrayList ids = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(cameraInfos, 10));
                            cameraIds = ids;
                            for (CameraIdValue info : (Iterable<CameraIdValue>) cameraInfos) {
                                ids.add(info.a());
                            }
                        } else {
                            cameraIds = EmptyRandomAccessList.INSTANCE;
                        }
                        // Pre-check: it computes which current identifiers the factory would no
                        // longer report and asks the validator whether removing them is invalid. A
                        // true result aborts the whole update before anything changes. Any
                        // exception here is only logged, and the update continues as a full
                        // update.
                        try {
                            List current = ((CameraPresence) delegate).k;
                            Iterable available;
                            // When the factory's flag j is set, no camera is treated as available,
                            // so every current identifier counts as removed.
                            if (factory.j.get()) {
                                available = EmptyRandomAccessList.INSTANCE;
                            } else {
                                available = CollectionsKt.toMutableList(factory.a(cameraIds));
                            }
                            ArrayList availableIdentifiers = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(available, 10));
                            for (String id : (Iterable<String>) available) {
                                availableIdentifiers.add(CameraIdentifierFactory.create(id, null, null));
                            }
                            Set removed = SetsKt.minus(CollectionsKt.toMutableSet(current), (Iterable) CollectionsKt.toMutableSet(availableIdentifiers));
                            if (!removed.isEmpty() && validator.d(repository.c(), removed)) {
                                Log.w("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                                return;
                            }
                        } catch (Exception e) {
                            Log.w("CameraPresencePrvdr",
                                    "Failed to interrogate camera factory. Falling back to full update.", e);
                        }
                        try {
                            // If applying the ids to the factory fails, the update stops before
                            // any listener or the stored list k is touched.
                            factory.d(cameraIds);
                        } catch (Exception e) {
                            Log.w("CameraPresencePrvdr",
                                    "CameraFactory failed to update. The camera list may be stale until the next update.",
                                    e);
                            return;
                        }
                        // The new list is read back from the factory after the update, not taken
                        // from the incoming ids. Each entry is wrapped with
                        // CameraIdentifierFactory.create(id, null, null) so it compares equal to
                        // the entries in k.
                        Iterable updated = factory.b();
                        ArrayList newIdentifiers = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(updated, 10));
                        for (String id : (Iterable<String>) updated) {
                            newIdentifiers.add(CameraIdentifierFactory.create(id, null, null));
                        }
                        // List equality is order-sensitive, so the same cameras in a new order
                        // still count as a change.
                        if (!newIdentifiers.equals(((CameraPresence) delegate).k)) {
                            CameraPresence target = (CameraPresence) delegate;
                            Iterable previous = CollectionsKt.toMutableList(target.k);
                            if (!newIdentifiers.equals(previous)) {
                                // Holds lock d while cancelling any scheduled retry. cancel(false)
                                // lets a retry that is already running finish, and clearing e
                                // stops it from being cancelled twice.
                                synchronized (target.d) {
                                    ScheduledFuture retry = target.e;
                                    if (retry != null) {
                                        Log.d("CameraPresencePrvdr",
                                                "Camera list updated. Cancelling any pending retries.");
                                        Future pending = target.e;
                                        pending.cancel(false);
                                        target.e = null;
                                    }
                                }
                                // Set differences give the change. Example: previous {A, B} and
                                // new {B, C} give added {C} and removed {A}.
                                Set previousSet = CollectionsKt.toMutableSet(previous);
                                Set newSet = CollectionsKt.toMutableSet(newIdentifiers);
                                Set added = SetsKt.minus(newSet, (Iterable) previousSet);
                                Set removed = SetsKt.minus(previousSet, (Iterable) newSet);
                                ArrayList updatedListeners = new ArrayList<>();
                                ArrayList newIds = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(newIdentifiers, 10));
                                int size = newIdentifiers.size();
                                for (int index = 0; index < size; index++) {
                                    newIds.add(((CameraIdValue) newIdentifiers.get(index)).a());
                                }
                                // Apply order: c(id) for each removed camera, then the repository,
                                // then each dependent listener in m, then k is replaced, then
                                // a(id) for each added camera, then b(added, removed). Each
                                // listener that updates successfully is appended to
                                // updatedListeners so that only those are rolled back.
                                try {
                                    for (CameraIdValue info : (Set<CameraIdValue>) removed) {
                                        target.c(info.a());
                                    }
                                    CameraIdRepository currentRepository = target.g;
                                    if (currentRepository != null) {
                                        Log.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                        currentRepository.a(newIds);
                                        updatedListeners.add(currentRepository);
                                        Log.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                    }
                                    if (!target.m.isEmpty()) {
                                        Log.d("CameraPresencePrvdr",
                                                "Updating " + target.m.size() + " dependent listeners...");
                                        // m is a CopyOnWriteArrayList, so listeners added or
                                        // removed during this loop do not disturb the iteration.
                                        for (CameraIdsListener listener : (CopyOnWriteArrayList<CameraIdsListener>) target.m) {
                                            listener.a(newIds);
                                            updatedListeners.add(listener);
                                        }
                                    }
                                    target.k = newIdentifiers;
                                    for (CameraIdValue info : (Set<CameraIdValue>) added) {
                                        target.a(info.a());
                                    }
                                    target.b(added, removed);
                                } catch (Exception e) {
                                    Log.e("CameraPresencePrvdr",
                                            "A core module failed to update. Rolling back changes.", e);
                                    // Rollback restores listeners to the previous ids. The removal
                                    // and addition steps are then undone in mirror form: a(id) for
                                    // removed cameras and c(id) for added ones.
                                    ArrayList previousIds = new ArrayList<>(CollectionSizeHelpers.collectionSizeOrDefault(previous, 10));
                                    for (CameraIdValue info : (Iterable<CameraIdValue>) previous) {
                                        previousIds.add(info.a());
                                    }
                                    // Roll back the updated listeners in reverse order.
                                    Iterator iterator = new ReversedListView(updatedListeners).iterator();
                                    while (true) {
                                        ReverseListIterator reversed = (ReverseListIterator) iterator;
                                        if (!reversed.W.hasPrevious()) {
                                            break;
                                        }
                                        CameraIdsListener listener = (CameraIdsListener) reversed.W.previous();
                                        // A listener that fails to roll back is logged and
                                        // skipped, so the remaining listeners are still restored.
                                        try {
                                            listener.a(previousIds);
                                        } catch (Exception e1) {
                                            Log.e("CameraPresencePrvdr", "Failed to rollback listener: " + listener, e1);
                                        }
                                    }
                                    for (CameraIdValue info : (Set<CameraIdValue>) removed) {
                                        target.a(info.a());
                                    }
                                    for (CameraIdValue info : (Set<CameraIdValue>) added) {
                                        target.c(info.a());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void subscribe(String group, BinaryChannelHandler callback, TaskQueue fields) {
        // Same as register, but handlers run on the given task queue.
        EngineMessenger messenger = (EngineMessenger) delegate;
        messenger.i(group, callback, fields);
    }

    public final UploadHttpResponse doRequest(EventStreamChannel request) throws IOException {
        // POSTs one gzip-compressed JSON batch to the URL in request.W and maps the outcome to an
        // UploadHttpResponse. Connection failures become a 500, encoding or write failures become
        // a 400, and redirects return the Location URL. A 200 response yields the next-request
        // delay parsed from the body; any other status returns its code with a delay of 0.
        TelemetryUploadBackend backend = (TelemetryUploadBackend) delegate;
        URL url = (URL) request.W;
        TransportRuntimeLog.debug("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Timeouts are 30 seconds to connect and 40 seconds to read.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(40000);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the redirect branch below and
        // the caller decides where to retry.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String property = (String) request.Y;
        // The API key header is sent only when request.Y is non-null.
        if (property != null)
            connection.setRequestProperty("X-Goog-Api-Key", property);
        // Closing the resources finishes the gzip stream, writing its trailer, before the response
        // is read; without that the server would get a truncated body.
        try (OutputStream outStream = connection.getOutputStream();
                GZIPOutputStream outStream2 = new GZIPOutputStream(outStream)) {
            DelegatingHandler encoder = backend.a;
            LogRequestBatch item = (LogRequestBatch) request.X;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outStream2));
            // The JSON encoder settings come from the delegate of the backend's own encoder
            // handler, not from this handler.
            JsonEncoderConfig config = (JsonEncoderConfig) encoder.delegate;
            JsonValueEncoder jsonWriter = new JsonValueEncoder(writer, config.a, config.b, config.c, config.d);
            jsonWriter.a(item);
            jsonWriter.c();
            // The writer itself is never closed, so this flush is what moves the buffered
            // characters into the gzip stream before it is closed.
            jsonWriter.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadHttpResponse(500, null, 0L);
        } catch (ValueEncodingException | IOException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new UploadHttpResponse(400, null, 0L);
        }
        // An IOException while reading the status is not caught here and propagates to the caller.
        int responseCode = connection.getResponseCode();
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: " + responseCode);
        Log.i("TransportRuntime.CctTransportBackend",
                "Content-Type: " + connection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.CctTransportBackend",
                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode == 200) {
                // The body is decompressed only when the response's Content-Encoding header is
                // exactly "gzip"; any other value is read as plain text.
                try (InputStream inputStream = connection.getInputStream();
                        InputStream input = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(inputStream)
                                : inputStream) {
                    long nextRequestMillis = UploadResponseBody.parse(new BufferedReader(new InputStreamReader(input))).a;
                    return new UploadHttpResponse(responseCode, null, nextRequestMillis);
                }
            } else {
                return new UploadHttpResponse(responseCode, null, 0L);
            }
        } else {
            String location = connection.getHeaderField("Location");
            return new UploadHttpResponse(responseCode, new URL(location), 0L);
        }
    }

    /**
     * Tries the features of list from index onward in priority order. The branch that passes
     * list.get(index) through CollectionConversions.plus is tried before the branch that skips it, so earlier entries
     * win. The first supported combination found is returned. With n entries this can reach up to
     * 2^n leaf checks.
     */
    public final FeatureGroupResolution resolveFeatureGroup(ShareData shareData, ArrayList list, int index, List useCaseList) {
        // Leaf check. The combination is rejected (UnsupportedFeatureGroup.INSTANCE) if two features share a type, if any
        // feature is unsupported on this camera, or if SessionSupportCheck.requireSessionSupported throws. Otherwise it is returned
        // wrapped in SupportedFeatureGroup.
        if (index >= list.size()) {
            // The feature set for this leaf is the base features in shareData.d plus every list
            // entry chosen on the way down.
            Set combinedFeatures = SetsKt.plus(shareData.d, useCaseList);
            Log.d("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + combinedFeatures + ", useCases = " + shareData.f);
            ArrayList featureTypes = new ArrayList(CollectionSizeHelpers.collectionSizeOrDefault(combinedFeatures, 10));
            Iterator it2 = combinedFeatures.iterator();
            while (it2.hasNext()) {
                featureTypes.add(((GroupableCameraFeature) it2.next()).a());
            }
            // Counts features per distinct type; two entries of one type, such as two FPS_RANGE
            // features, reject the combination at once.
            Iterator it3 = CollectionsKt.toMutableList(CollectionConversions.distinctSet(featureTypes)).iterator();
            while (it3.hasNext()) {
                FeatureType featureEnum = (FeatureType) it3.next();
                ArrayList features = new ArrayList();
                Iterator it4 = combinedFeatures.iterator();
                while (it4.hasNext()) {
                    Object obj = it4.next();
                    if (((GroupableCameraFeature) obj).a() == featureEnum) {
                        features.add(obj);
                    }
                }
                if (features.size() > 1) {
                    return UnsupportedFeatureGroup.INSTANCE;
                }
            }
            CameraSupportInfo cameraInfo = (CameraSupportInfo) delegate;
            ValueHolder combination = new ValueHolder(combinedFeatures, (byte) 2);
            Iterator it5 = combinedFeatures.iterator();
            while (it5.hasNext()) {
                GroupableCameraFeature feature = (GroupableCameraFeature) it5.next();
                // Each feature checks its own support against this camera; the first unsupported
                // feature ends the check.
                if (!feature.b(shareData, cameraInfo)) {
                    Log.d("CameraInfoInternal", feature + " is not supported.");
                    return UnsupportedFeatureGroup.INSTANCE;
                }
            }
            try {
                SessionSupportCheck.requireSessionSupported(cameraInfo, shareData, combination);
            } catch (IllegalArgumentException | CameraUnreachableException e) {
                // The exception is logged only when debug logging (level 3) is enabled for the
                // "CameraInfoInternal" tag; the combination is rejected either way.
                if (CameraLogger.isLoggable(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnsupportedFeatureGroup.INSTANCE;
            }
            return new SupportedFeatureGroup(new ValueHolder(combinedFeatures, (byte) 2));
        }
        // Example: with list [X, Y] and nothing chosen, the leaves are tried in the order {X, Y},
        // {X}, {Y}, {}. The first supported set stops the search.
        FeatureGroupResolution featureGroupResolver = resolveFeatureGroup(shareData, list, index + 1, CollectionConversions.plus(list.get(index), useCaseList));
        if (featureGroupResolver instanceof SupportedFeatureGroup) {
            return featureGroupResolver;
        }
        return resolveFeatureGroup(shareData, list, index + 1, useCaseList);
    }

    @Override
    public final Object shutdown(CameraListCallback listener) {
        switch (kind) {
            case 21:
                CompleterFutureChain chain = (CompleterFutureChain) delegate;
                boolean z = false;
                if (chain.W == null) {
                    z = true;
                }
                Checks.checkState("The result can only set once!", z);
                chain.W = listener;
                return new StringBuilder("FutureChain[").append(chain).append(']').toString();
            default:
                AllAsListFuture future = (AllAsListFuture) delegate;
                boolean unset = false;
                if (future.a0 == null) {
                    unset = true;
                }
                Checks.checkState("The result can only set once!", unset);
                future.a0 = listener;
                return "ListFuture[" + this + ']';
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 22 forwards the error to the callback. Any other kind closes its CameraImage.
        switch (kind) {
            case 22:
                ((CameraListCallback) delegate).c(error);
                break;
            default:
                CameraImage image = (CameraImage) delegate;
                image.close();
        }
    }

    @Override
    public void onError(Throwable error) {
        error.getClass();
        CameraPresence presence = (CameraPresence) delegate;
        if (presence.l.get()) {
            Log.e("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
            CameraPresenceSource refresh = presence.h;
            if (refresh != null) {
                refresh.a();
            }
        }
    }

    /**
     * Forwards to Q() on the host's field Y; the delegate must be an ActivityFragmentHost.
     */
    public void stop() {
        ((ActivityFragmentHost) delegate).Y.Q();
    }

    /**
     * Runs block, then shuts down the shared scheduler if it is an ExecutorService other than the
     * common ForkJoinPool. An AutoCloseable scheduler is left running and the method returns. The
     * same shutdown also runs in the finally block when block throws.
     */
    public void runAndShutdown(String testName, Runnable block) {
        SharedScheduler scheduler = SharedScheduler.INSTANCE;
        TimeUnit unit = TimeUnit.DAYS;
        TracingDriver instance = TracingDriver.INSTANCE;
        PigeonReplyLogger config = instance.a;
        boolean tracingEnabled = false;
        if (tracingEnabled) {
            ThreadTrackCache threads = instance.b;
            Thread thread = Thread.currentThread();
            long id = thread.getId();
            ThreadTrack headerInfo = threads.Z;
            ThreadTrack previous = threads.a0;
            if (headerInfo == null || headerInfo.Y != id) {
                if (previous != null && previous.Y == id) {
                    headerInfo = previous;
                } else {
                    headerInfo = threads.b(id, Os.gettid(), thread.getName());
                    threads.a0 = threads.Z;
                    threads.Z = headerInfo;
                }
            }
            headerInfo.X.getClass();
            headerInfo.X.getClass();
            AppFragment fragment = (AppFragment) delegate;
            fragment.Z.getClass();
            fragment.getActivity_2();
        }
        boolean interrupted = false;
        // Schedulers that are neither AutoCloseable nor an ExecutorService end in DefaultCollectionFactory.noOp().
        shutdown: {
            try {
                block.run();
            } catch (Throwable th) {
                try {
                    testName.concat(".exception");
                    TracingErrorLog.logError(instance, th);
                    throw null;
                } finally {
                    if (!(scheduler instanceof AutoCloseable)) {
                        if (!((Object) scheduler instanceof ExecutorService)) {
                            break shutdown;
                        }
                        ExecutorService service = (ExecutorService) (Object) scheduler;
                        if (service != ForkJoinPool.commonPool()) {
                            boolean terminated = service.isTerminated();
                            if (!terminated) {
                                service.shutdown();
                                // Waits in one-day slices until the executor reports termination.
                                // Only the first interrupt escalates to shutdownNow, and later
                                // interrupts just repeat the wait.
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1L, unit);
                                    } catch (InterruptedException e) {
                                        if (!interrupted) {
                                            service.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                // Catching InterruptedException clears the thread's interrupt
                                // flag, so it is set again here for callers that check it.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }
                }
            }
            if (scheduler instanceof AutoCloseable) {
                return;
            }
            if ((Object) scheduler instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) (Object) scheduler;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, unit);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
        }
        DefaultCollectionFactory.noOp();
    }

    /**
     * Follows the Kotlin suspend convention. If CoroutineBuilders.withContext suspends, the suspension marker is passed up
     * unchanged; otherwise the call completes with Unit.
     */
    public Object vpnStatusChanged(ConnectionState state, BaseSuspendLambda continuation) {
        AppLog.debug("AppFlutterApi: vpnStatusChanged " + state);
        // The SuspendTask carrying this handler and the new state runs on the main dispatcher; the
        // caller's continuation resumes once it finishes.
        Object obj = CoroutineBuilders.withContext(Dispatchers.getMain(), new SuspendTask(this, state, null, (byte) 0), continuation);
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public void writeBytes(int fieldNumber, ProtoByteString value) {
        // Writes a length-delimited field: a tag with wire type 2, the byte count, then the bytes
        // taken from the ArrayByteString's backing array starting at offset h().
        ProtoOutputAdapter output = (ProtoOutputAdapter) delegate;
        output.o(fieldNumber, 2);
        output.q(value.size());
        ArrayByteString bytes = (ArrayByteString) value;
        output.h(bytes.Y, bytes.h(), bytes.size());
    }

    public void writeGroup(int fieldNumber, Object m, ProtoMessageSchema schema) {
        // Group encoding has no length prefix. The body sits between a start marker (wire type 3)
        // and an end marker (wire type 4) carrying the same field number, and it is written
        // through output.a, the handler linked by the kind-9 constructor.
        ProtoOutputAdapter output = (ProtoOutputAdapter) delegate;
        SizedProtoMessage message = (SizedProtoMessage) m;
        output.o(fieldNumber, 3);
        schema.e(message, output.a);
        output.o(fieldNumber, 4);
    }

    public void writeMessageWithLength(int fieldNumber, Object m, ProtoMessageSchema schema) {
        // The length written first comes from message.a(schema) and must equal the byte count that
        // schema.e then writes, because readers use it to find where the field ends.
        ProtoOutputAdapter output = (ProtoOutputAdapter) delegate;
        SizedProtoMessage message = (SizedProtoMessage) m;
        output.o(fieldNumber, 2);
        output.q(message.a(schema));
        schema.e(message, output.a);
    }
}

/*
 * Holds two untyped slots, first and second, plus a byte tag, and reuses that one shape for many
 * unrelated jobs. These include camera session callback fan-out and camera opening, fragment
 * lifecycle forwarding, annotation collection, reflective instance-creator selection, transport
 * backend lookup, Flutter key, keyboard-state, localization and binary-message channels, and a
 * block counter. Each constructor fixes the tag and fills the slots with the objects one job
 * expects, and each method then casts the slots to those types, so a slot holding a non-null
 * object of another type makes that method throw ClassCastException. setCallback, onCancel and
 * toString switch on the tag to choose their behaviour. putAnnotation, getBackendFactory and
 * getList fill a slot lazily on first use and reuse it on later calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import io.flutter.view.FlutterCallbackInformation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;

import kotlin.Unit;

import net.lanrario.onexray.MainActivity;

/**
 * The class implements several unrelated callback interfaces at once. Which of them behave
 * sensibly depends on the objects the chosen constructor put in first and second.
 */
public final class TaggedHolder implements EventStreamHook, ChannelMessageReply, BinaryChannelHandler, FutureOutcomeCallback, ParsedInstant, KeyboardResponder, FlutterMethodCallHandler {
    /**
     * Built once in the static initializer below, with tag 0.
     */
    public static final TaggedHolder DEFAULT;
    /**
     * What first holds depends on the constructor: a list, a lock, a channel, a map, a counter and
     * so on. The methods cast it without checking the tag.
     */
    public Object first;
    /**
     * Often left null by constructors. putAnnotation, getBackendFactory and getList treat null as
     * "not built yet" and fill it on first call.
     */
    public Object second;
    /**
     * Final and set by every constructor. Only setCallback, onCancel and toString branch on it;
     * the other methods rely on the slot types instead.
     */
    public final byte tag;

    /**
     * Sets only the tag and leaves both slots null; the boolean has no effect here.
     */
    public TaggedHolder(byte tag, boolean z) {
        this.tag = tag;
    }

    // The tag selects which pair of values this holder is created with.
    public TaggedHolder(byte tag) {
        this.tag = tag;
        // Only cases 10 and 11 use base. Each create call makes its own reference, so the holders
        // built there do not share callback lists.
        EmptyRandomAccessList base = EmptyRandomAccessList.INSTANCE;
        switch (tag) {
            case 7:
                this.first = new ReentrantLock();
                this.second = new LinkedHashMap<>();
                return;
            // This layout, with an InteropCaptureSession in first and a VolatileRef in second, is
            // the one notifyConfigured, notifyClosed and notifyConfigureFailed cast to.
            case 10:
                this.first = new InteropCaptureSession();
                this.second = VolatileRefFactory.create(base);
                return;
            // The second value is a tag-10 holder, so it carries its own InteropCaptureSession and its own VolatileRefFactory.create
            // result, separate from the one stored in scope.
            case 11: {
                DeviceStateCallbackFanout scope = new DeviceStateCallbackFanout();
                scope.a = VolatileRefFactory.create(base);
                this.first = scope;
                this.second = new TaggedHolder((byte) 10);
                return;
            }
            // Both slots get shared empty singletons rather than new instances, so holders with
            // tag 12 share them.
            case 12:
                this.first = EmptyObjectSet.INSTANCE;
                this.second = EmptyObjectMap.INSTANCE;
                return;
            // Any other tag, including 1, gets an empty ArrayList in first and null in second. For
            // tag 1 that list is the pending queue that setCallback drains.
            default:
                this.first = new ArrayList<>();
                return;
        }
    }

    /**
     * Tag 25 wires the localization method channel through the Dart messenger using the JSON
     * codec.
     */
    public TaggedHolder(DartExecutorMessenger messenger) {
        this.tag = (byte) 25;
        // LocalizationMethodHandler receives this holder before first is assigned. It is registered only after first
        // holds the channel.
        LocalizationMethodHandler handler = new LocalizationMethodHandler(this, (byte) 0);
        FlutterMethodChannel channel = new FlutterMethodChannel(messenger, "flutter/localization", JsonMethodCallCodec.INSTANCE);
        this.first = channel;
        // Registration is the last step, so the handler can only be invoked once first already
        // holds the channel.
        channel.b(handler);
    }

    /**
     * Tag 4 builds an event stream channel on the given bus and keeps it in second.
     */
    public TaggedHolder(MessageBus delegate) {
        this.tag = (byte) 4;
        // getClass() is used only as a null check, so a null delegate fails here before any
        // channel is created.
        delegate.getClass();
        EventStreamChannel events = new EventStreamChannel(delegate, "dev.steenbakker.mobile_scanner/scanner/event");
        this.second = events;
        // The channel is stored in second before this holder is handed to D. For tag 4,
        // setCallback and onCancel use the default branch and set first.
        events.D(this);
    }

    /**
     * Takes first before second. Compare the four-argument constructor below, which takes them in
     * the opposite order.
     */
    public TaggedHolder(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first. handleBinaryMessage calls it as (this, reply, 5, false), giving
     * second = that handler holder and first = the reply, which is the layout reply() casts to.
     */
    public TaggedHolder(Object second, Object first, byte tag, boolean z) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    /**
     * Tag 2 keeps only the string in second and the value in first. The codec argument is not
     * stored.
     */
    public TaggedHolder(String str, ai2 value, JsonMethodCallCodec codec) {
        this.tag = (byte) 2;
        this.second = str;
        this.first = value;
    }

    /**
     * Tag 13 is the block counter used by tryBlock and unblock2: an AtomicInteger count starting
     * at 0 in first and an AtomicBoolean flag starting at false in second.
     */
    public TaggedHolder(CloseBarrierAction closeAction) {
        this.tag = (byte) 13;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    /**
     * Tag 23 serves onMethodCall. second is the DelegatingHandler consulted on each call, and
     * first is the keyboard-state map, which starts empty.
     */
    public TaggedHolder(DelegatingHandler activity) {
        this.tag = (byte) 23;
        this.second = activity;
        this.first = new HashMap();
    }

    /**
     * Tag 20 drives the fragment lifecycle forwarders: the manager in first and a
     * CopyOnWriteArrayList of registrations in second.
     */
    public TaggedHolder(FragmentManagerCore fragmentManager) {
        this.tag = (byte) 20;
        this.first = fragmentManager;
        this.second = new CopyOnWriteArrayList();
    }

    /**
     * Tag 22 serves handleKeyEvent. The key channel goes in first and a new DeadKeyCombiner in
     * second, so combining state is kept per holder.
     */
    public TaggedHolder(ValueHolder keyChannel) {
        this.tag = (byte) 22;
        this.second = new DeadKeyCombiner();
        this.first = keyChannel;
    }

    /**
     * Tag 8 is for openCamera. The provider is asked for the CameraManager on every call rather
     * than once here.
     */
    public TaggedHolder(ValueProvider managerProvider, CameraThreads executors) {
        this.tag = (byte) 8;
        this.first = managerProvider;
        this.second = executors;
    }

    /**
     * Stores the same objects that source holds in d and h. The casts copy nothing, so later
     * changes to that map are visible here.
     */
    public TaggedHolder(ShareOrManifestHolder source) {
        this.tag = (byte) 26;
        this.first = (ProtoMessageInfoFactory) source.d;
        this.second = (HashMap) source.h;
    }

    /**
     * Tag 28 keeps the matcher in first; the string argument is not stored. getList later builds
     * its list from this holder.
     */
    public TaggedHolder(Matcher matcher, String str) {
        this.tag = (byte) 28;
        this.first = matcher;
    }

    /**
     * Tag 16 keeps the bundle path string and the callback information, which toString prints. The
     * asset manager is not stored.
     */
    public TaggedHolder(AssetManager assetManager, String str, FlutterCallbackInformation flutterCallbackInformation) {
        this.tag = (byte) 16;
        this.first = str;
        this.second = flutterCallbackInformation;
    }

    /**
     * Tag 24 pairs the lifecycle owner in first with a LoaderManagerModel in second, fetched
     * through a provider built from the given store.
     */
    public TaggedHolder(LoaderLifecycleOwner owner, ModelStore store) {
        this.tag = (byte) 24;
        this.first = owner;
        // getClass() calls here act only as null checks on the store and on the shared empty
        // extras.
        store.getClass();
        ExtrasBase extras = ExtrasBase.EMPTY;
        extras.getClass();
        NotificationActionHelper provider = new NotificationActionHelper(store, LoaderManagerModel.FACTORY, extras);
        JavaClassReference modelClass = ClassRefFactory.create(LoaderManagerModel.class);
        String className = modelClass.b();
        // b() gives null for local and anonymous classes, so construction stops with an
        // IllegalArgumentException rather than using a key without a class name.
        if (className == null) {
            ThrowHelpers.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The lookup key is the fixed prefix followed by the class name. The same class name
        // therefore always yields the same key for a given store.
        this.second = (LoaderManagerModel) provider.getOrCreate(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
    }

    /**
     * Tag 19 wraps the animator in a new AnimatorSet held in second; first stays null.
     */
    public TaggedHolder(Animator animator) {
        this.tag = (byte) 19;
        this.first = null;
        AnimatorSet set = new AnimatorSet();
        this.second = set;
        set.play(animator);
    }

    /**
     * Generic single-value form: first is set and second stays null.
     */
    public TaggedHolder(Object first, byte tag) {
        this.tag = tag;
        this.second = null;
        this.first = first;
    }

    static {
        // Both points are boxed Floats, so each ValuePair holds a pair of the same Float object.
        Float one = 1F;
        Float zero = 0F;
        // The default pairs a ValuePair of (0, 0) with a ValuePair of (1, 1).
        DEFAULT = new TaggedHolder(new ValuePair(zero, zero), new ValuePair(one, one), (byte) 0);
    }

    @Override
    public void setCallback(ValueSink sink) {
        // Tag 1 forwards queued events and then keeps the sink in second. Every other tag just
        // stores the sink in first, and onCancel clears the same slot for each branch.
        switch (tag) {
            case 1: {
                // Flush the events queued before a sink was attached.
                ArrayList pending = (ArrayList) this.first;
                int size = pending.size();
                int i = 0;
                while (i < size) {
                    Object value = pending.get(i);
                    i++;
                    sink.send((Map) value);
                }
                // The queue is cleared before the sink is stored, so a second setCallback does not
                // resend events that were already delivered.
                pending.clear();
                this.second = sink;
                break;
            }
            default: {
                this.first = sink;
                break;
            }
        }
    }

    /**
     * Because of the generic cast, any Throwable, checked ones included, leaves the caller without
     * being declared or wrapped. The declared return type lets call sites write "throw
     * rethrowUnchecked(th)", which the compiler accepts as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Passes the same InteropCaptureSession session to every callback in the list, in list order. The camera id is
     * only checked for null.
     */
    public void notifyConfigured(String cameraId) {
        // The callback list is re-read from the VolatileRef on every call, so callbacks added
        // since the last call are included. A null camera id throws before any callback runs.
        cameraId.getClass();
        VolatileRef holder = (VolatileRef) this.second;
        Iterator it = ((List) holder.a).iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onConfigured((InteropCaptureSession) this.first);
        }
    }

    /**
     * Same fan-out as notifyConfigured, sending onClosed to every listed callback with the shared
     * session from first.
     */
    public void notifyClosed(String cameraId) {
        cameraId.getClass();
        VolatileRef holder = (VolatileRef) this.second;
        Iterator it = ((List) holder.a).iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onClosed((InteropCaptureSession) this.first);
        }
    }

    /**
     * Same fan-out again, for onConfigureFailed, with the same session object.
     */
    public void notifyConfigureFailed(String cameraId) {
        cameraId.getClass();
        VolatileRef holder = (VolatileRef) this.second;
        Iterator it = ((List) holder.a).iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onConfigureFailed((InteropCaptureSession) this.first);
        }
    }

    /**
     * Opens the camera through the manager supplied by first, inside a trace section named from
     * CameraIdLabel.label(cameraId) plus "#openCamera". The finally block ends the section even
     * when openCamera throws. Every Throwable, including checked camera access errors, is rethrown
     * unchecked through rethrowUnchecked, and a successful open returns Unit.INSTANCE.
     */
    public Unit openCamera(String cameraId, CameraDevice.StateCallback stateCallback) {
        try {
            CameraManager cameraManager = (CameraManager) ((ValueProvider) this.first).get();
            String message = CameraIdLabel.label(cameraId) + "#openCamera";
            try {
                Trace.beginSection(message);
                cameraManager.getClass();
                // The callback executor comes from CameraThreads's value h. The next line's getClass()
                // rejects a null executor before openCamera.
                Executor executor = ((CameraThreads) this.second).h.getValue();
                executor.getClass();
                cameraManager.openCamera(cameraId, executor, stateCallback);
            }
            finally {
                Trace.endSection();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void logIfValid(int i, String str) {
        if (i >= Integer.MIN_VALUE) {
            logMessage(i, str);
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" before it reaches the forwarder's
     * g, so g never receives null.
     */
    public void logMessage(int i, String str) {
        ((TagLogForwarder) this.second).g(i, String.valueOf(str));
    }

    /**
     * The map is created on the first call. Because it is keyed by annotation type, a second
     * annotation of the same type replaces the first.
     */
    public void putAnnotation(Annotation annotation) {
        HashMap hashMap = (HashMap) this.second;
        if (hashMap == null) {
            hashMap = new HashMap();
            this.second = hashMap;
        }
        hashMap.put(annotation.annotationType(), annotation);
    }

    /**
     * Builds the descriptor from the name in first and a snapshot of the collected annotations. If
     * putAnnotation was never called, it uses the shared empty map.
     */
    public AnnotatedFieldDescriptor build() {
        String name = (String) this.first;
        Map annotations;
        if ((HashMap) this.second == null) {
            annotations = Collections.EMPTY_MAP;
        } else {
            HashMap collected = (HashMap) this.second;
            // Copying before wrapping means annotations added after build() do not change
            // descriptors that were already returned.
            annotations = Collections.unmodifiableMap(new HashMap<>(collected));
        }
        return new AnnotatedFieldDescriptor(annotations, name);
    }

    // Each dispatcher forwards to the parent fragment's dispatcher before its own registrations.
    public void onNextBackPressed(AppFragment fragment, boolean recursive) {
        FragmentManagerCore manager = (FragmentManagerCore) this.first;
        MainActivity activity = manager.w.W;
        AppFragment parent = manager.y;
        // Only a nested manager has a parent fragment y. The call goes to the parent manager's
        // dispatcher o with recursive set to true, and the recursion climbs until a manager with
        // no parent is reached.
        if (parent != null) {
            parent.p().o.onNextBackPressed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    /**
     * Follows the same pattern as onNextBackPressed: it forwards up the parent chain first and
     * then walks this manager's own registration list.
     */
    public void onPreviousBackPressed(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousBackPressed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousCreated(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousStarted(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousResumed(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousPaused(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onNextStopped(AppFragment fragment, boolean recursive) {
        FragmentManagerCore manager = (FragmentManagerCore) this.first;
        MainActivity activity = manager.w.W;
        AppFragment parent = manager.y;
        if (parent != null) {
            parent.p().o.onNextStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousSaved(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousSaved(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousDestroyed(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    /**
     * Unlike most of the forwarders, this one and onPreviousViewCreated also pass an extra
     * argument, the bundle or view, unchanged up the parent chain.
     */
    public void onPreviousRestored(AppFragment fragment, Bundle bundle, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousRestored(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousActivityResult(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousActivityResult(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousNewIntent(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousNewIntent(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousViewCreated(AppFragment fragment, View view, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousViewCreated(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    public void onPreviousConfigChanged(AppFragment fragment, boolean recursive) {
        AppFragment parent = ((FragmentManagerCore) this.first).y;
        if (parent != null) {
            parent.p().o.onPreviousConfigChanged(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException();
            }
            ThrowHelpers.throwUnreachable();
        }
    }

    /**
     * Interfaces are tested first because an interface's modifiers also carry the abstract bit, so
     * the interface message wins for them. Concrete classes return null, which means no error.
     */
    public static String instantiationError(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
    }

    /**
     * Chooses how to create instances of a type, trying in this order: registered creators for the
     * exact type and then the raw type, enum collections, the no-arg constructor, default
     * collection or map creators, and finally an error adapter or allocation of the raw type
     * without a constructor.
     */
    public InstanceFactory createInstanceCreator(RawTypeToken typeToken) {
        Type type = typeToken.b;
        Class rawType = typeToken.a;
        HashMap creators = (HashMap) this.first;
        if (creators.get(type) != null) {
            ThrowHelpers.throwUnreachable();
            return null;
        }
        if (creators.get(rawType) != null) {
            ThrowHelpers.throwUnreachable();
            return null;
        }
        EnumCollectionFactory enumCreator;
        // Any EnumSet subtype qualifies, but only EnumMap itself matches the second test, because
        // that test uses == rather than isAssignableFrom.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumCreator = new EnumCollectionFactory(type, (byte) 0);
        } else if (rawType == EnumMap.class) {
            enumCreator = new EnumCollectionFactory(type, (byte) 1);
        } else {
            enumCreator = null;
        }
        if (enumCreator != null) {
            return enumCreator;
        }
        // The filter result is computed once from the filter list for the raw type and governs
        // both the constructor and the unsafe allocation paths.
        AccessFilterVerdict filterResult = AccessFilterChain.checkFilters((ArrayList) this.second, rawType);
        InstanceFactory constructorCreator = null;
        // Abstract classes skip the constructor path entirely because their constructors cannot
        // create instances. Interfaces are abstract too, so they also skip it.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor constructor;
            try {
                constructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
            if (constructor != null) {
                AccessFilterVerdict allow = AccessFilterVerdict.ALLOW;
                // With a filter verdict other than ALLOW, the constructor is refused if the access
                // checker denies it, or if the verdict is BLOCK_ALL and the constructor is not
                // public. For example, BLOCK_ALL with a private no-arg constructor yields the
                // error adapter with tag 1.
                if (filterResult != allow && (!MemberAccessChecker.INSTANCE.a(null, constructor)
                        || filterResult == AccessFilterVerdict.BLOCK_ALL && !Modifier.isPublic(constructor.getModifiers()))) {
                    String message = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                    constructorCreator = new ErrorReportingAdapter(message, (byte) 1);
                } else {
                    String message = null;
                    // setAccessible is only tried under ALLOW. A failure there becomes the error
                    // adapter with tag 2, with the exception text embedded, rather than escaping
                    // from this method.
                    if (filterResult == allow) {
                        RecordReflectionAccessor accessor = ReflectionMessages.RECORD_ACCESSOR;
                        try {
                            constructor.setAccessible(true);
                        }
                        catch (Exception e) {
                            message = "Failed making constructor '" + ReflectionMessages.constructorToString(constructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionMessages.troubleshootingSuffix(e);
                        }
                    }
                    if (message != null) {
                        constructorCreator = new ErrorReportingAdapter(message, (byte) 2);
                    } else {
                        constructorCreator = new MultiCallback(constructor, (byte) 6);
                    }
                }
            }
        }
        if (constructorCreator != null) {
            return constructorCreator;
        }
        DefaultCollectionFactory collectionCreator = null;
        // Narrower interfaces are tested first because they extend the wider ones: a TreeSet is a
        // SortedSet and also a Set. In the same way, ConcurrentNavigableMap is tested before
        // ConcurrentMap and SortedMap.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 24);
            } else if (Set.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 25);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 26);
            } else {
                collectionCreator = new DefaultCollectionFactory((byte) 27);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 28);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 29);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionCreator = new DefaultCollectionFactory((byte) 21);
            } else {
                // Maps whose key type is not a String supertype get a different creator.
                boolean nonStringKey = false;
                // Only a parameterized type exposes a key type, so a raw Map falls through to
                // creator 23. For example, Map<String, Integer> gives 23, while Map<Object,
                // Integer> gives 22 because Object is not assignable to String.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    nonStringKey = !String.class.isAssignableFrom(new RawTypeToken<>(keyType).a);
                }
                if (nonStringKey) {
                    collectionCreator = new DefaultCollectionFactory((byte) 22);
                } else {
                    collectionCreator = new DefaultCollectionFactory((byte) 23);
                }
            }
        }
        if (collectionCreator != null) {
            return collectionCreator;
        }
        // Reached only when no earlier step produced a creator. Interfaces and abstract classes
        // get an explanatory error adapter. A concrete class is allocated without a constructor
        // only under ALLOW, and every other verdict gets the error adapter with tag 4.
        String message2 = instantiationError(rawType);
        if (message2 != null) {
            return new ErrorReportingAdapter(message2, (byte) 3);
        } else if (filterResult == AccessFilterVerdict.ALLOW) {
            return new MultiCallback(rawType, (byte) 7);
        } else {
            String concat2 = "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
            return new ErrorReportingAdapter(concat2, (byte) 4);
        }
    }

    /**
     * Maps a backend name to an instance of the factory class registered for it. The name-to-class
     * table is built once from the discovery service's metadata and cached in second, and every
     * failure along the way is logged and returns null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map backends = (Map) this.second;
        if (backends == null) {
            Context context = (Context) this.first;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            // An empty map is cached too, so a missing package manager, service info or metadata
            // is not looked up again on later calls.
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // Entries look like "backend:<factory class>" -> "name1,name2,...".
                HashMap discovered = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // The prefix "backend:" is 8 characters long, so substring(8) is the class
                    // name. For example, the key "backend:a.B" with value "x, ,y" maps both "x"
                    // and "y" to "a.B", and the blank entry is dropped.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                // If a name appears under two keys, the class from whichever key
                                // is visited last replaces the earlier one.
                                discovered.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = discovered;
            }
            this.second = backends;
        }
        // Names missing from the table return null without any reflection or logging.
        String className = (String) backends.get(name);
        if (className == null) {
            return null;
        }
        try {
            // A new factory is created on every call through the class's declared no-arg
            // constructor. Each listed reflective failure is logged under its class name and
            // returns null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * The list is created on the first call from this holder and the same instance is returned
     * afterwards.
     */
    public List getList() {
        MatcherGroupList list = (MatcherGroupList) this.second;
        if (list == null) {
            list = new MatcherGroupList(this);
            this.second = list;
        }
        list.getClass();
        return list;
    }

    @Override
    public void onNext(Object obj) {
        ProcessorSurfaceOutput request = (ProcessorSurfaceOutput) obj;
        request.getClass();
        GlSurfaceProcessor executor = (GlSurfaceProcessor) ((PermissionRequestSession) this.second).W;
        if (executor.g.get()) {
            request.close();
        } else {
            executor.b(new ValueHandoffRunnable(executor, request, (byte) 18), new SurfaceOutputCloser(request, (byte) 8));
        }
    }

    @Override
    public void reply(Object obj) {
        ((BinaryChannelReply) this.first).a(((MessageEncoder) ((NotificationActionHelper) ((TaggedHolder) this.second).second).getLock()).a(obj));
    }

    @Override
    public void onFailure(Throwable th) {
        byte target = ((ProcessorNodeOutputConfig) this.first).f;
        if (target == 2 && th instanceof CancellationException) {
            Log.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        Log.w("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + UseCaseTargetNames.describeTargets(target), th);
    }

    @Override
    public void onCancel() {
        // Clears the same field that setCallback filled for this tag.
        switch (tag) {
            case 1: {
                this.second = null;
                break;
            }
            default: {
                this.first = null;
                break;
            }
        }
    }

    /**
     * Posts to the main looper, so the map is handed off later on the main thread rather than
     * during this call.
     */
    public void postToMainThread(Map map) {
        new Handler(Looper.getMainLooper()).post(new ValueHandoffRunnable(this, map, (byte) 2));
    }

    @Override
    public void onMethodCall(FlutterMethodCall call, MethodCallResult result) {
        EventStreamChannel handler = (EventStreamChannel) ((DelegatingHandler) this.second).delegate;
        if (handler == null) {
            Map map = (Map) this.first;
            ((MethodChannelReply) result).c(map);
            return;
        }
        if (!call.a.equals("getKeyboardState")) {
            ((MethodChannelReply) result).a();
            return;
        }
        try {
            // The snapshot is an unmodifiable view over the first responder's W map, so later key
            // changes in that map show through it.
            this.first = Collections.unmodifiableMap(((KeyEmbedderResponder) ((KeyboardResponder[]) handler.W)[0]).W);
        }
        catch (IllegalStateException e) {
            ((MethodChannelReply) result).b("error", e.getMessage(), null);
        }
        Map map = (Map) this.first;
        ((MethodChannelReply) result).c(map);
    }

    @Override
    public void handleBinaryMessage(ByteBuffer message, BinaryChannelReply reply) {
        NotificationActionHelper channel = (NotificationActionHelper) this.second;
        // The reply holder's first is the reply and its second is this holder, which lets
        // reply encode through the same channel codec.
        try {
            ((ChannelHandler) this.first).onMethodCall(((MessageEncoder) channel.getLock()).b(message), new TaggedHolder(this, reply, (byte) 5, false));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((String) channel.getState()), "Failed to handle message", e);
            reply.a(null);
        }
    }

    /**
     * The decrement happens before the check, so an unbalanced call leaves the count below zero
     * and then throws. It locks this holder, the same lock tryBlock uses.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            if (((AtomicInteger) this.first).get() >= 0) {
                Unit unit = Unit.INSTANCE;
            } else {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Increments the count only while the flag in second is false. For example, a count of 0 goes
     * to 1 and returns true; one unblock2 brings it back to 0, and a second unblock2 makes it -1
     * and throws.
     */
    public boolean tryBlock() {
        synchronized (this) {
            boolean z = ((AtomicBoolean) this.second).get();
            if (!z) {
                ((AtomicInteger) this.first).incrementAndGet();
                return true;
            }
            return false;
        }
    }

    @Override
    public void handleKeyEvent(KeyEvent keyEvent, KeyEventResponder callback) {
        String type;
        int action = keyEvent.getAction();
        if (action == 0 || action == 1) {
            // The combiner sees both down and up events. Its result is converted with toString
            // below, so a null result there would throw.
            Character character = ((DeadKeyCombiner) this.second).a(keyEvent.getUnicodeChar());
            boolean isDown = action == 0;
            ValueHolder keyChannel = (ValueHolder) this.first;
            MultiCallback reply = new MultiCallback(callback, (byte) 11);
            NotificationActionHelper channel = (NotificationActionHelper) keyChannel.value;
            HashMap map = new HashMap();
            if (isDown) {
                type = "keydown";
            }
            else {
                type = "keyup";
            }
            map.put("type", type);
            map.put("keymap", "android");
            map.put("flags", keyEvent.getFlags());
            // plainCodePoint ignores meta state, while codePoint includes it. character comes from
            // DeadKeyCombiner, which receives the full code point.
            map.put("plainCodePoint", keyEvent.getUnicodeChar(0));
            map.put("codePoint", keyEvent.getUnicodeChar());
            map.put("keyCode", keyEvent.getKeyCode());
            map.put("scanCode", keyEvent.getScanCode());
            map.put("metaState", keyEvent.getMetaState());
            map.put("character", character.toString());
            map.put("source", keyEvent.getSource());
            map.put("deviceId", keyEvent.getDeviceId());
            map.put("repeatCount", keyEvent.getRepeatCount());
            // The reply to the caller is double-wrapped: callback inside MultiCallback tag 11,
            // inside tag 12. The channel's answer reaches callback only through that chain.
            channel.sendEvent(map, new MultiCallback(reply, (byte) 12));
            return;
        }
        callback.onHandled(false);
    }

    @Override
    public InstantValue toInstant() {
        throw new InstantParseException((String) this.first + " when parsing an Instant from \"" + TextTruncator.truncate(64, (String) this.second) + '"');
    }

    @Override
    public String toString() {
        switch (tag) {
            case 14: {
                return ((HashMap) this.first).toString();
            }
            case 16: {
                StringBuilder sb = new StringBuilder("DartCallback( bundle path: ");
                sb.append((String) this.first);
                sb.append(", library path: ");
                FlutterCallbackInformation information = (FlutterCallbackInformation) this.second;
                sb.append(information.callbackLibraryPath);
                sb.append(", function: ");
                return StringConcat.appendToString(sb, information.callbackName, " )");
            }
            case 24: {
                StringBuilder sb2 = new StringBuilder(128);
                sb2.append("LoaderManager{");
                sb2.append(Integer.toHexString(System.identityHashCode(this)));
                sb2.append(" in ");
                LoaderLifecycleOwner host = (LoaderLifecycleOwner) this.first;
                String simpleName = host.getClass().getSimpleName();
                // Anonymous classes have an empty simple name, so the full name is cut after its
                // last '.' instead. For example, "a.b.Outer$1" becomes "Outer$1".
                if (simpleName.length() <= 0) {
                    simpleName = host.getClass().getName();
                    int lastDot = simpleName.lastIndexOf(46);
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1);
                    }
                }
                sb2.append(simpleName);
                sb2.append('{');
                sb2.append(Integer.toHexString(System.identityHashCode(host)));
                sb2.append("}}");
                return sb2.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}

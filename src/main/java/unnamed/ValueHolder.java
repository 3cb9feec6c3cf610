/*
 * Multi-purpose holder whose one value field changes meaning with kind and with the constructor
 * used. Each interface method casts value to the type it needs, so a holder serves only the
 * methods that match how it was built, and others fail with ClassCastException. Kind also picks
 * the branch in accept, toString and onFailure. Several method pairs share state through value:
 * setCallback and onCancel set and clear one stream's sink, currentState and updateState read and
 * swap one state cell, and the kind-12 constructor links the output stream back to this holder for
 * writeGroup.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ValueHolder implements AsyncTransform, EventStreamHook, ChannelHandler, PlaneView, HandleSource, OutcomeCallback, EventObserver
{
    /**
     * Volatile, so a holder published by one thread is seen fully by others.
     */
    volatile public static ValueHolder instance;
    /**
     * Fallback info source for the kind-1 constructor when the reflective lookup fails.
     */
    public static final BuiltinInfoSource sharedCodec = new BuiltinInfoSource((byte) 1);

    /**
     * Its runtime type is set by the constructor and kind. Every accessor casts it without a
     * check.
     */
    public Object value;
    public byte kind;

    public ValueHolder(Object value, byte kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void setCallback(ValueSink b0) {
        EventStream h = ((EventStream) value);
        h.sink = b0;
    }

    public final CameraSettings buildSnapshot() {
        // Requires value to be the MutableSettings set by bindConfig, as in kind-9 holders.
        return new CameraSettings(SettingsSnapshot.copyOf((MutableSettings)value));
    }

    public ValueHolder(MutableSettings keyValueLayer)
    {
        // Same setup as the byte constructor's kind 9, but with caller-supplied settings.
        kind = 9;
        bindConfig(keyValueLayer);
    }

    // Stores the settings and makes sure they target the camera runtime class with a unique name.
    private void bindConfig(MutableSettings keyValueLayer)
    {
        this.value = keyValueLayer;

        SettingKey k0 = TargetSettings.TARGET_CLASS;

        Class curCls = (Class) keyValueLayer.get(k0, null);

        // An absent target class, or one already equal to CameraRuntime, is accepted. Any other
        // class ends construction with an exception, since throw null raises NullPointerException
        // if the checks call returns.
        if (curCls != null && !curCls.equals(CameraRuntime.class)) {
            Checks.invalidConfig("Invalid target class configuration for ",
                    this,
                    ": ",
                    curCls);
            throw null;
        }

        keyValueLayer.put(k0, CameraRuntime.class);

        SettingKey k1 = TargetSettings.TARGET_NAME;
        Object curId = keyValueLayer.get(k1, null);
        // An existing name is kept. Otherwise the name becomes the runtime's canonical class name,
        // a hyphen and a random UUID, so each fresh config gets its own name.
        if (curId == null) {
            String cameraId = CameraRuntime.class.getCanonicalName() + "-" +
                    UUID.randomUUID();
            keyValueLayer.put(k1, cameraId);
        }
    }

    public ValueHolder(byte kind)
    {
        this.kind = kind;
        // Kinds without a case here get an empty HashMap as value.
        switch (kind) {
            case 1: {
                MessageInfoSource factory = sharedCodec;

                try {
                    // Loaded by name at run time, so this holder works whether or not that class
                    // is present. Any failure in the lookup or the getInstance call keeps
                    // sharedCodec.
                    Class<?> clazz = Class.forName(
                            "androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory");

                    Method method = clazz.getDeclaredMethod("getInstance");
                    Object instance = method.invoke(null);

                    factory = (MessageInfoSource) instance;
                } catch (Exception ignored) {
                    // keep fallback
                }

                // GENERATED comes first in the chain and the chosen factory second.
                MessageInfoSource[] factories = new MessageInfoSource[] {
                        BuiltinInfoSource.GENERATED,
                        factory
                };

                InfoSourceChain chain = new InfoSourceChain();
                chain.sources = factories;
                value = chain;
                return;
            }
            case 6:
                // Kind 6 holds a counter that starts at zero.
                value = new AtomicInteger(0);
                return;
            case 9:
                bindConfig(MutableSettings.create());
                return;
            case 11:
                value = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkRegistry.get()
                        .find(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            case 15:
                value = StateCells.create(EmptyState.INSTANCE);
                return;
            case 16:
                // Kind 16 holds an async main-thread handler, whose messages are not held back by
                // the looper's sync barriers.
                value = Handler.createAsync(Looper.getMainLooper());
                return;
            case 17:
                // Kind 17 holds a concurrent map with an initial capacity of 16.
                value = new ConcurrentHashMap<>(16);
                return;
            case 22:
                // Kind 22 starts with no value.
                value = null;
                return;
            default:
                value = new HashMap<>();
                return;
        }
    }


    public ValueHolder(EventSource collector)
    {
        kind = 7;
        value = Objects.requireNonNull(collector);
    }

    public ValueHolder(CodedOutput codedOutputStream)
    {
        kind = 12;
        value = codedOutputStream;

        // Back-link so writeGroup can hand the codec this holder as the stream's writer.
        codedOutputStream.writer = this;
    }

    public ValueHolder(MessageBus value) {
        kind = 27;
        // Kind 27 wraps the bus in a helper bound to the flutter/keyevent channel with the
        // EventCodec.
        this.value = new NotificationActionHelper(value, "flutter/keyevent", EventCodec.INSTANCE, null);
    }

    public ValueHolder(byte kind, boolean active)
    {
        // Only the kind is stored here, and value stays null.
        this.kind = kind;
    }

    // Registers a proxied java.util.function.Consumer as window layout listener and returns a handle to remove it.
    public final ListenerSubscription subscribeLayoutInfo(Object target, TypeRef type, Activity activity, ValueConsumer consumer)
    {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerInvocationHandler handler = new ConsumerInvocationHandler(type, consumer);
            Class[] paramTypes = new Class[2];
            paramTypes[0] = Activity.class;
            Class[] proxyTypes = new Class[1];
            // Value must be a ClassLoader. Consumer is loaded through it so that the proxy and the
            // looked-up method signatures use the same Consumer class as the target.
            ClassLoader loader = (ClassLoader) value;
            proxyTypes[0] = loader.loadClass("java.util.function.Consumer");
            // The proxy turns each Consumer call into a call on the given consumer via the
            // invocation handler.
            Object proxy = Proxy.newProxyInstance(loader, proxyTypes, handler);
            Class targetClass = target.getClass();
            paramTypes[1] = loader.loadClass("java.util.function.Consumer");
            args[1] = proxy;
            targetClass.getMethod("addWindowLayoutInfoListener", paramTypes).invoke(target, args);
            Class ownerClass = target.getClass();
            Class consumerClass = loader.loadClass("java.util.function.Consumer");
            // The removal method is resolved now, so the returned subscription can later
            // unregister exactly this proxy.
            Method removeMethod = ownerClass.getMethod("removeWindowLayoutInfoListener", consumerClass);
            return new ListenerSubscription(removeMethod, target, proxy);
        } catch (Throwable t) {
            // Any failure, including a wrapped exception from the reflective invoke, is rethrown
            // as caught rather than wrapped again.
            throw sneakyThrow(t);
        }
    }

    public Bitmap decodeImage(ByteBuffer buffer, DecodeOptions options)
    {
        // Value is not used here, and the holder only serves as the decoder listener's owner.
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        try {
            return ImageDecoder.decodeBitmap(source, new DecoderListener(this));
        } catch (IOException e) {
            // A decode failure is logged, and null is returned instead of a bitmap.
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            return null;
        }
    }

    public final CacheState currentState()
    {
        return (CacheState) ((StateCell) value).get();
    }

    public final void dequeue(QueuedItem item)
    {
        // Items already marked handled are skipped. Otherwise the item is removed while holding
        // the queue list's monitor, so it does not race other users of that lock.
        if (!item.handled) {
            ItemQueue queue = (ItemQueue) value;
            synchronized ((ArrayList) queue.items) {
                ((ArrayList) queue.items).remove(item);
            }
        }
    }

    // Replaces the cached state unless an equal or newer version, or a terminal state, is already held.
    public final void updateState(CacheState newState)
    {
        StateCell cell = (StateCell) value;
        Object current;
        CacheState next;
        do {
            current = cell.get();
            next = (CacheState) current;
            // A failed read or the empty state is always replaced by the new state.
            if (!(next instanceof ReadFailedState) && !Equality.areEqual(next, EmptyState.INSTANCE)) {
                if (!(next instanceof VersionedState)) {
                    if (!(next instanceof TerminalState)) {
                        if (next instanceof UnexpectedState) {
                            Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return;
                        }
                        Checks.unreachable();
                        return;
                    }
                    // In a do-while, continue jumps to the loop test, so the terminal state is
                    // written back over itself. If another thread changed the cell in the
                    // meantime, that write fails and the loop retries.
                    continue;
                }
                // A versioned state is replaced only by a strictly newer version. For example,
                // with version 3 held, a new version 3 is dropped and a new version 4 is stored.
                if (newState.version <= ((VersionedState) next).version) {
                    continue;
                }
            }
            next = newState;
        } while (!cell.compareAndSet(current, next));
    }

    //////////////////////////////


    @Override
    public final void accept(Object d)
    {
        // Both branches only cast to Void, so null is the only argument that passes.
        switch(kind) {
            case 25:
                Void v = (Void)d;
                break;

            default:
                Void other = (Void)d;
        }
    }

    @Override
    public final PendingResult apply(Object input) {

        // Compute runs on the calling thread. An exception from it reaches the caller directly
        // instead of being stored in the returned result.
        return Results.immediate(((ValueFunction) value).compute(input));
    }





    @Override
    public final void onMethodCall(Object methodCall, TaggedHolder result) {
        SemanticsChannel obj = (SemanticsChannel) this.value;

        // With no accessibility handler, the call is answered with null and nothing else happens.
        if (((io.flutter.view.a) obj.handler) == null) {
            result.reply(null);
            return;
        }

        // The call is a map with a type, a data map and, for node actions, a top-level nodeId.
        HashMap<String, Object> map = (HashMap<String, Object>) methodCall;
        String type = (String) map.get("type");
        HashMap<String, Object> data = (HashMap<String, Object>) map.get("data");

        switch (type) {
            case "tooltip":
                String message = (String) data.get("message");
                if (message != null) ((io.flutter.view.a) obj.handler).getClass();
                break;
            // longPress, tap and focus each pass the node id to h with codes 2, 1 and 8
            // respectively. A missing nodeId skips the action.
            case "longPress": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    ((io.flutter.view.a) obj.handler).a.h(nodeId, 2);
                }
                break;
            }
            case "tap": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    ((io.flutter.view.a) obj.handler).a.h(nodeId, 1);
                }
                break;
            }
            case "announce": {
                String announcement = (String) data.get("message");
                if (announcement != null) {
                    io.flutter.view.a accessibility = (io.flutter.view.a) obj.handler;

                    // On BAKLAVA or newer, a deprecation warning is logged first, but the
                    // announcement is still made below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
                        accessibility.getClass();
                        Log.w(
                                "AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. " +
                                        "Migrate to using semantic properties for a more robust and accessible user experience.\n" +
                                        "Flutter: If you are unsure why you are seeing this bug, it might be because you are using " +
                                        "a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\n" +
                                        "Android documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)"
                        );
                    }

                    accessibility.a.a.announceForAccessibility(announcement);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    ((io.flutter.view.a) obj.handler).a.h(nodeId, 8);
                }
                break;
            }
        }

        // Every call that got past the handler check is answered exactly once with null, including
        // unknown types.
        result.reply(null);
    }




    @Override
    public final void onCancel() {
        // Undoes setCallback on the same stream, so events after cancel have no sink.
        EventStream h = ((EventStream) value);
        h.sink = null;
    }





    @Override
    public final void onEvent(StateEvent event) {
        // Code 0 re-emits the source's stored payload, which requires the source to be a
        // BoundEventSource. Any other code goes to the listener's sink, or is dropped when no
        // listener is attached.
        boolean bl = event.code == 0;

        EventSource value = (EventSource) this.value;

        if (bl) {
            value.emit(null, ((BoundEventSource) (value)).payload);
            return;
        }

        ListenerBox listenerBox = value.listener;

        if (listenerBox == null) {
            return;
        }

        SinkImpl sinkImpl = (SinkImpl) listenerBox.sink;

        sinkImpl.send(event);
    }




    @Override
    public final int getRowStride() {
        // The three plane accessors delegate to an Image.Plane held in value.
        return ((Image.Plane) this.value).getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    @Override
    public final SourceHandle asSourceHandle() {
        return (SourceHandle) this.value;
    }

    @Override
    public final String toString() {
        // Kind 29 renders as, for example, "[Result: <Value: x>]", and kinds other than 2 and 29
        // use Object.toString.
        switch (kind) {
            case 2:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) value + ")";
            case 29: {
                String s = "Value: " + (ResultValue) value;
                return "[Result: <" + s + ">]";
            }
            default:
                return super.toString();
        }
    }

    public final void writeEntry(int i, ByteChunk transformedGeometry) {
        CodedOutput cos = (CodedOutput) this.value;
        cos.writeBytes(i, transformedGeometry);
    }

    public final void writeGroup(int i, Object messageLite, MessageCodec p1) {
        MessageBase ml = (MessageBase) messageLite;
        CodedOutput cos = (CodedOutput) this.value;
        // Protobuf group encoding: a start-group tag, wire type 3, then the message body, then an
        // end-group tag, wire type 4, with the same field number.
        cos.writeTag(i, 3);
        // The writer handed on is the one set by the kind-12 constructor, which is this holder.
        p1.writeTo(ml, cos.writer);
        cos.writeTag(i, 4);
    }

    @Override
    public final void onFailure(Throwable error) {
        try {
            switch(kind) {
                case 25:
                    // Kind 25 only closes the held future.
                    ClosableFuture future = (ClosableFuture)this.value;

                    future.close();
                    break;

                default:
                    OwnerState cxOwner = (OwnerState) this.value;

                    OwnerTask r = new OwnerTask(cxOwner, (byte) 18);

                    PendingResult release;

                    // The owner task must run on the main thread. Off it, the task is posted and
                    // this thread waits up to 30000 ms on the latch, throwing if the post is
                    // refused, the wait times out or the thread is interrupted.
                    if (Threads.isMainThread()) {
                        r.run();
                    } else {
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        boolean posted = new Handler(Looper.getMainLooper()).post(new LatchTask(r,countDownLatch, (byte) 6));

                        Checks.checkState("Unable to post to main thread", posted);

                        try {
                            if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException(
                                        "Timeout to wait main thread execution");
                            }
                        } catch (InterruptedException e) {
                            throw new InterruptedFailure(e);
                        }
                    }

                    CameraRuntime cameraX = (CameraRuntime) cxOwner.runtime;

                    if (cameraX != null) {
                        OwnerRegistry registry = cameraX.registry;

                        CopyOnWriteArrayList<OwnerEntry> list = registry.entries;

                        // Walks the copy-on-write list backwards, so a removal never shifts an
                        // index still to be visited.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).owner.equals(cxOwner)) {
                                list.remove(i);
                            }
                        }

                        CameraRuntime c = (CameraRuntime) cxOwner.runtime;

                        // The state switch runs under the runtime lock after pending retry
                        // callbacks are removed. Ordinal 0 shuts down with an already-done result,
                        // and ordinal 1 throws. Ordinals 2 and 3 cancel init work, start a
                        // shutdown future and fall through to use it. Any later ordinal reuses the
                        // existing shutdown future.
                        synchronized (c.lock) {
                            c.handler.removeCallbacksAndMessages("retry_token");

                            switch (c.state.ordinal())
                            {
                                case 0:
                                    c.state = RuntimeState.SHUTDOWN;
                                    release = DoneResult.INSTANCE;
                                    break;

                                case 1:
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");

                                case 2:
                                case 3:
                                    c.state = RuntimeState.SHUTDOWN;
                                    CameraRuntime.cancel(c.initWork);
                                    c.shutdown = FutureAdapter.getFuture(new MultiCallback(c, (byte) 5));
                                    // falls through
                                default:
                                    release = c.shutdown;
                                    break;
                            }
                        }
                    } else {
                        // Without a runtime there is nothing to shut down, so the release counts
                        // as already done.
                        release = DoneResult.INSTANCE;
                    }

                    release.getClass();

                    // Pending work, the release result and both collections are reset under the
                    // owner's lock, and the update call comes after the lock is released.
                    synchronized (cxOwner.lock)
                    {
                        cxOwner.pending = null;
                        cxOwner.released = release;

                        ((HashMap) cxOwner.table).clear();
                        ((HashSet) cxOwner.members).clear();
                    }

                    cxOwner.update(null, null);
            }
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves the method as is.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so even checked exceptions pass through undeclared.
        // The return type lets callers write throw sneakyThrow(t) where the compiler needs a
        // throw.
        throw (T) thrown;
    }
}

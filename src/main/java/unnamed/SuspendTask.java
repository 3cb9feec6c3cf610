/*
 * Runs one of 25 small coroutine bodies, chosen by the kind byte, for a VPN status bridge, an
 * installed-apps permission request, camera control, file saving, sharing and preference edits. A
 * caller builds a SuspendTask with its captured values. e then asks j for a fresh copy bound to
 * the new continuation and runs that copy's m with Unit as the resumed value. j carries first and
 * second into the copy, except for kinds 9, 10, 11, 13, 17, 18 and 21, where the call's receiver
 * is stored in first. m casts first and second back to the types j checked for the same kind.
 * Kinds 16 and 20 to 23 run in private helpers.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import net.lanrario.onexray.MainActivity;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Each instance holds a kind plus up to two captured values. e never runs the instance it is
 * called on: it always works on the copy that j returns, so captured state is not reused across
 * runs.
 */
public final class SuspendTask extends BaseSuspendLambda implements SuspendBlock {
    /**
     * Selects the body in e, j and m. Values 0 to 23 have their own cases, and every other value
     * takes the default branch, which j recreates as 24.
     */
    public final byte kind;
    /**
     * Not final because j assigns the coroutine receiver here after construction for the
     * receiver-taking kinds. For the other kinds it holds the first captured value from the
     * constructor.
     */
    public Object first;
    /**
     * Second captured value. j passes it unchanged to the fresh instance for every kind.
     */
    public final Object second;

    /**
     * Fills both captured values. The 2 passed to the superclass matches the two parameters that e
     * takes.
     */
    public SuspendTask(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null. j uses this form for kinds 11, 13, 17, 18 and 21 and assigns first right
     * after construction.
     */
    public SuspendTask(Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Also leaves first null, but is typed for a SingleArgFunction, which kind 9 passes as second
     * before j sets first.
     */
    public SuspendTask(Continuation continuation, SingleArgFunction second, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Same fields as the first constructor, with the continuation moved to the front. Kinds 22 and
     * 23 are built through this order.
     */
    public SuspendTask(Continuation continuation, Object first, Object second, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a copy for the given completion through j and runs it at once with Unit. The
     * receiver cast depends on kind: 9 and 10 expect l02, 11 a DataStoreState, 13 and 21 a
     * FreezablePreferences, 17 accepts any object, and every other kind a WrappedCoroutineScope. A
     * receiver of another type fails with ClassCastException before any body runs.
     */
    @Override
    public final Object e(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) j((l02) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) j((l02) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 11:
                return ((SuspendTask) j((DataStoreState) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 12:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 13:
                return ((SuspendTask) j((FreezablePreferences) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 14:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 15:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 16:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 17:
                return ((SuspendTask) j(receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 18:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 19:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 20:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 21:
                return ((SuspendTask) j((FreezablePreferences) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 22:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            case 23:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
            default:
                return ((SuspendTask) j((WrappedCoroutineScope) receiver, (Continuation) completion)).m(Unit.INSTANCE);
        }
    }

    /**
     * Builds the instance that actually runs, bound to the given continuation. The casts here
     * check that first and second have the types m expects for this kind. A mismatched pair
     * therefore fails while the copy is created, not halfway through a body.
     */
    @Override
    public final Continuation j(Object receiver, Continuation continuation) {
        byte kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                return new SuspendTask((DelegatingHandler) this.first, (ConnectionState) second, continuation, (byte) 0);
            case 1:
                return new SuspendTask((VpnPermissionController) this.first, (PigeonResultCallback) second, continuation, (byte) 1);
            case 2:
                return new SuspendTask((PigeonResultCallback) this.first, (VpnPermissionController) second, continuation, (byte) 2);
            case 3:
                return new SuspendTask((VpnPermissionController) this.first, (PigeonResultCallback) second, continuation, (byte) 3);
            case 4:
                return new SuspendTask((CameraDeviceAudioRestriction) this.first, (AudioRestrictionMode) second, continuation, (byte) 4);
            case 5:
                return new SuspendTask((AudioRestrictionController) this.first, (AudioRestrictionMode) second, continuation, (byte) 5);
            case 6:
                return new SuspendTask((CaptureSessionHolder) this.first, (VirtualCamera) second, continuation, (byte) 6);
            case 7:
                return new SuspendTask((String) this.first, (CameraPipeServices) second, continuation, (byte) 7);
            case 8:
                return new SuspendTask((CameraMetadataCache) this.first, (String) second, continuation, (byte) 8);
            // Receiver-taking kinds keep the receiver in first so m can read it, and the captured
            // value stays in second.
            case 9: {
                SuspendTask task = new SuspendTask(continuation, (SingleArgFunction) second, (byte) 9);
                task.first = receiver;
                return task;
            }
            case 10: {
                SuspendTask task = new SuspendTask(continuation, (h22) second, (byte) 10);
                task.first = receiver;
                return task;
            }
            case 11: {
                SuspendTask task = new SuspendTask((DataStoreValueState) second, continuation, (byte) 11);
                task.first = receiver;
                return task;
            }
            case 12:
                return new SuspendTask((FileSavePickerState) this.first, (Uri) second, continuation, (byte) 12);
            case 13: {
                SuspendTask task = new SuspendTask((Set) second, continuation, (byte) 13);
                task.first = receiver;
                return task;
            }
            case 14:
                return new SuspendTask((NamedSharedPreferences) this.first, (String) second, continuation, (byte) 14);
            case 15:
                return new SuspendTask((rz0) this.first, (List) second, continuation, (byte) 15);
            case 16:
                return new SuspendTask((CameraPresenceSource) this.first, (CameraListCallback) second, continuation, (byte) 16);
            case 17: {
                SuspendTask task = new SuspendTask((PruningBatchQueue) second, continuation, (byte) 17);
                task.first = receiver;
                return task;
            }
            case 18: {
                SuspendTask task = new SuspendTask((SuspendBlock) second, continuation, (byte) 18);
                task.first = receiver;
                return task;
            }
            case 19:
                return new SuspendTask((MethodChannelReply) this.first, (String) second, continuation, (byte) 19);
            case 20:
                return new SuspendTask((ShareOrManifestHolder) this.first, (Map) second, continuation, (byte) 20);
            case 21: {
                SuspendTask task = new SuspendTask((List) second, continuation, (byte) 21);
                task.first = receiver;
                return task;
            }
            case 22:
                return new SuspendTask(continuation, (Set) this.first, (Camera3AState) second, (byte) 22);
            case 23:
                return new SuspendTask(continuation, (Camera3AState) this.first, (SettingsRevision) second, (byte) 23);
            // Any kind outside 0 to 23 is rebuilt as 24, which m also sends to its default branch.
            default:
                return new SuspendTask((UseCaseSessionConfig) this.first, (SurfaceClosedException) second, continuation, (byte) 24);
        }
    }

    /**
     * Runs the body for this kind with the resumed value result. Each branch calls throwOnFailure,
     * so a failed resume rethrows before that branch's work starts. The COROUTINE_SUSPENDED lookup
     * result is discarded because no branch suspends. Kinds 7, 8, 9, 10, 11, 13, 14, 15, 18 and 20
     * return a computed value; the rest mostly return Unit.
     */
    @Override
    public final Object m(Object result) {
        byte kind = this.kind;
        switch (kind) {
            // Kind 0 sends the captured connection status to Flutter over the vpnStatusChanged
            // Pigeon channel, using the PigeonBridgeFlutterApi held by the DelegatingHandler.
            case 0: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                PigeonBridgeFlutterApi api = (PigeonBridgeFlutterApi) ((DelegatingHandler) this.first).delegate;
                ConnectionState status = (ConnectionState) this.second;
                PigeonReplyLogger reply = new PigeonReplyLogger((byte) 0);
                // getClass() here only forces a NullPointerException when status is null, before
                // any channel name or message is built.
                status.getClass();
                String suffix = api.b;
                String channelName = "dev.flutter.pigeon.onexray.BridgeFlutterApi.vpnStatusChanged";
                // Example: with suffix "main" the message goes to the base channel name followed
                // by ".main". An empty suffix keeps the bare name.
                if (suffix.length() > 0) {
                    channelName = "dev.flutter.pigeon.onexray.BridgeFlutterApi.vpnStatusChanged." + suffix;
                }

                MessageBus messenger = api.a;
                // The status is sent as a one-element list. ErrorReportingAdapter gets the same
                // channel name, so a failed reply is reported against that channel.
                MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
                (new NotificationActionHelper(messenger, channelName, codec, null)).sendEvent(Collections.singletonList(status), new ErrorReportingAdapter(reply, channelName));
                return Unit.INSTANCE;
            }
            // Kind 1 requests com.android.permission.GET_INSTALLED_APPS on Android R and later.
            // Earlier versions skip the request and report TRUE. In both cases the outcome reaches
            // callback through onResult.
            case 1: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                VpnPermissionController permissionHelper = (VpnPermissionController) this.first;
                PigeonResultCallback callback = (PigeonResultCallback) this.second;
                ResultRelayFunction onResult = new ResultRelayFunction(permissionHelper, callback, (byte) 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    MainActivity mainActivity = (MainActivity) permissionHelper.b;
                    ArrayList permissions = new ArrayList<>();
                    SynchronizedStringMap permissionCache = PermissionCacheHolder.CACHE;
                    // Permission objects are cached by name in PermissionCacheHolder.CACHE, so
                    // repeated requests reuse one instance. On a miss a new one is created and
                    // stored under the same name.
                    InstalledAppsPermission permission = (InstalledAppsPermission) permissionCache.a("com.android.permission.GET_INSTALLED_APPS");
                    if (permission == null) {
                        permission = new InstalledAppsPermission();
                        permissionCache.b("com.android.permission.GET_INSTALLED_APPS", permission);
                    }

                    // permissions was just created empty, so the remove finds nothing and the list
                    // ends with exactly this one permission. requested below is a copy of that
                    // one-element list.
                    permissions.remove(permission);
                    permissions.add(permission);
                    MultiCallback resultCallback = new MultiCallback(onResult, (byte) 2);
                    new ProtoMessageInfoFactory((byte) 27);
                    InterceptorOptions interceptor = new InterceptorOptions((byte) 26);
                    ArrayList requested = new ArrayList<>(permissions);
                    Context context = mainActivity;

                    // Unwrap the context until the hosting activity is found
                    Activity activity;
                    // A context that is neither an Activity nor a ContextWrapper, or a wrapper
                    // whose base context is null, ends the walk with activity set to null.
                    while (true) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }

                        if (!(context instanceof ContextWrapper) || (context = ((ContextWrapper) context).getBaseContext()) == null) {
                            activity = null;
                            break;
                        }
                    }

                    // The debuggable flag (ApplicationInfo FLAG_DEBUGGABLE, bit 2) is read once
                    // and cached in DebuggableFlagCache.debuggable for later calls.
                    Boolean debuggable = DebuggableFlagCache.debuggable;
                    if (debuggable == null) {
                        debuggable = (mainActivity.getApplicationInfo().flags & 2) != 0;
                        DebuggableFlagCache.debuggable = debuggable;
                    }

                    // The request is only validated against the manifest in debuggable builds
                    if (debuggable) {
                        // In debuggable builds, activity must exist and must be neither finishing
                        // nor destroyed before the manifest is read. Each failure raises through
                        // the helper and the body returns.
                        if (activity == null) {
                            ThrowHelpers.throwIllegalArgument("The instance of the context must be an activity object");
                            return null;
                        }

                        if (activity.isFinishing()) {
                            StateErrorThrower.throwIllegalState("The activity has been finishing, please manually determine the status of the activity");
                            return null;
                        }

                        if (activity.isDestroyed()) {
                            StateErrorThrower.throwIllegalState("The activity has been destroyed, please manually determine the status of the activity");
                            return null;
                        }

                        // sourceDir is the installed package path. It is handed to the asset
                        // lookup below, which needs a cookie for that path to read the manifest.
                        String sourceDir = mainActivity.getApplicationInfo().sourceDir;
                        AssetManager assets = mainActivity.getAssets();
                        int cookie;

                        // Find the asset cookie of the app's own APK to read its manifest
                        lookup:
                        {
                            try {
                                if (mainActivity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Class[] parameterTypes = new Class[]{String.class, Class[].class};
                                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", parameterTypes);
                                    getDeclaredMethod.setAccessible(true);
                                    Object[] arguments = new Object[]{"findCookieForPath", new Class[]{String.class}};
                                    Method findCookieForPath = (Method) getDeclaredMethod.invoke(AssetManager.class, arguments);
                                    if (findCookieForPath != null) {
                                        findCookieForPath.setAccessible(true);
                                        Integer foundCookie = (Integer) findCookieForPath.invoke(mainActivity.getAssets(), sourceDir);
                                        if (foundCookie != null) {
                                            cookie = foundCookie;
                                            break lookup;
                                        }
                                    }
                                }

                                // addAssetPath is invoked by reflection with the package path, and
                                // its Integer result becomes the cookie. A null result leaves
                                // cookie at 0.
                                Integer addedCookie = (Integer) assets.getClass()
                                        .getDeclaredMethod("addAssetPath", String.class).invoke(assets, sourceDir);
                                if (addedCookie != null) {
                                    cookie = addedCookie;
                                } else {
                                    cookie = 0;
                                }
                            } catch (NoSuchMethodException e) {
                                // Each reflection failure is printed and leaves cookie at 0, which
                                // skips manifest parsing below.
                                e.printStackTrace();
                                cookie = 0;
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                cookie = 0;
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                                cookie = 0;
                            }
                        }

                        ShareOrManifestHolder manifest = null;
                        // A cookie of 0 means no manifest is read. manifest then stays null, and
                        // every manifest check in the loop below is passed over.
                        if (cookie != 0) {
                            try {
                                // If readManifest throws, manifest is never assigned and stays
                                // null, with the same effect as a zero cookie.
                                manifest = AssetManifestReader.readManifest(mainActivity, cookie);
                                // Only use a manifest that belongs to this app
                                if (!Objects.equals(mainActivity.getPackageName(), (String) manifest.b)) {
                                    manifest = null;
                                }
                            } catch (IOException | XmlPullParserException e) {
                                e.printStackTrace();
                            }
                        }

                        if (requested.isEmpty()) {
                            ThrowHelpers.throwIllegalArgument("The requested permission cannot be empty");
                            return null;
                        }

                        int count = requested.size();

                        // Each requested permission class must carry a usable Parcelable CREATOR.
                        // The checks run in a fixed order: the field exists, it can be read, it is
                        // a Parcelable.Creator, it has exactly one fitting generic argument, and
                        // newArray works. Only then are the targetSdkVersion and manifest checked.
                        for (int index = 0; index < count; ++index) {
                            InstalledAppsPermission current = (InstalledAppsPermission) requested.get(index);
                            Class permissionClass = current.getClass();
                            String className = permissionClass.getName();

                            Field creatorField;
                            try {
                                creatorField = current.getClass().getDeclaredField("CREATOR");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                creatorField = null;
                            }

                            if (creatorField == null) {
                                ThrowHelpers.throwIllegalArgument("This permission class does not define the CREATOR field");
                                return null;
                            }

                            Object creator;
                            try {
                                // CREATOR is read as a static field with a null instance. Any
                                // failure while reading it is reported as an access problem that
                                // names the class.
                                creator = creatorField.get(null);
                            } catch (Exception e) {
                                ThrowHelpers.throwIllegalArgument(StringConcat.concat("The CREATOR field in the ", className, " has an access exception. Please modify CREATOR field with \"public static final\""));
                                return null;
                            }

                            if (!(creator instanceof Parcelable.Creator)) {
                                String message = StringBuilderConcat.concatToBuilder("The CREATOR field in this ", className, " is not of type ")
                                        .append(Parcelable.Creator.class.getName()).toString();
                                throw new IllegalArgumentException(message);
                            }

                            // The declared generic type must be a ParameterizedType with exactly
                            // one argument. That argument must be a Class that permissionClass is
                            // assignable from, and each mismatch has its own error further down.
                            Type genericType = creatorField.getGenericType();
                            if (genericType instanceof ParameterizedType) {
                                Type[] typeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                                if (typeArguments.length == 1) {
                                    Type type = typeArguments[0];
                                    if (type instanceof Class && permissionClass.isAssignableFrom((Class) type)) {
                                        // newArray(0) is called only to confirm that the creator
                                        // returns a non-null array. The array itself is discarded.
                                        if (((Parcelable.Creator) creator).newArray(0) == null) {
                                            ThrowHelpers.throwIllegalArgument(StringConcat.concat("The newArray method of the CREATOR field in this ", className, " returns an empty value. This method cannot return an empty value"));
                                            return null;
                                        }

                                        // activity is non-null here because the debuggable checks
                                        // above return when it is null.
                                        if (activity.getApplicationInfo().targetSdkVersion >= 17) {
                                            if (manifest != null) {
                                                // manifest.c is scanned for the first entry whose
                                                // name is the requested permission. entry stays null
                                                // if none matches, which leads to the registration
                                                // error further down.
                                                ArrayList declared = (ArrayList) manifest.c;
                                                ManifestPermissionEntry entry = null;
                                                for (int position = 0; position < declared.size(); ++position) {
                                                    ManifestPermissionEntry candidate = (ManifestPermissionEntry) declared.get(position);
                                                    if (Objects.equals(candidate.a, "com.android.permission.GET_INSTALLED_APPS")) {
                                                        entry = candidate;
                                                        break;
                                                    }
                                                }

                                                if (entry != null) {
                                                    // Only an entry whose b equals Integer.MAX_VALUE
                                                    // passes. For example, a b of 29 throws an
                                                    // IllegalArgumentException whose message is built
                                                    // from 29 and asks for that attribute to be deleted.
                                                    int maxSdkVersion = entry.b;
                                                    if (maxSdkVersion < Integer.MAX_VALUE) {
                                                        String message = StringBuilderConcat.concatIntToBuilder("The AndroidManifest.xml file <uses-permission android:name=\"com.android.permission.GET_INSTALLED_APPS\" android:maxSdkVersion=\"", "\" /> does not meet the requirements, ", maxSdkVersion).append("please delete the android:maxSdkVersion=\"" + maxSdkVersion + "\" attribute").toString();
                                                        throw new IllegalArgumentException(message);
                                                    }

                                                    // For targetSdkVersion 30 or higher, the manifest
                                                    // must also declare
                                                    // android.permission.QUERY_ALL_PACKAGES or have a
                                                    // non-empty manifest.d. The error text points to the
                                                    // <queries> tag for the latter.
                                                    if (activity.getApplicationInfo().targetSdkVersion >= 30) {
                                                        ManifestPermissionEntry queryAllPackages = null;
                                                        for (int position = 0; position < declared.size(); ++position) {
                                                            ManifestPermissionEntry candidate = (ManifestPermissionEntry) declared.get(position);
                                                            if (Objects.equals(candidate.a, "android.permission.QUERY_ALL_PACKAGES")) {
                                                                queryAllPackages = candidate;
                                                                break;
                                                            }
                                                        }

                                                        if (queryAllPackages == null && ((ArrayList) manifest.d).isEmpty()) {
                                                            StateErrorThrower.throwIllegalState("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"android.permission.QUERY_ALL_PACKAGES\" />, or add the app package name to the <queries> tag in the AndroidManifest.xml file");
                                                            return null;
                                                        }
                                                    }
                                                } else {
                                                    // Reached when a manifest was read but holds no
                                                    // GET_INSTALLED_APPS entry.
                                                    StateErrorThrower.throwIllegalState("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"com.android.permission.GET_INSTALLED_APPS\" />");
                                                    return null;
                                                }
                                            }
                                        } else {
                                            StateErrorThrower.throwIllegalState("Request \"com.android.permission.GET_INSTALLED_APPS\" permission, The targetSdkVersion SDK must be 17 or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                                            return null;
                                        }
                                    } else {
                                        ThrowHelpers.throwIllegalArgument(StringConcat.concat("The generic type defined in the CREATOR field of this ", className, " is incorrect"));
                                        return null;
                                    }
                                } else {
                                    ThrowHelpers.throwIllegalArgument(StringConcat.concat("The number of generics defined in the CREATOR field of this ", className, " can only be one"));
                                    return null;
                                }
                            } else {
                                ThrowHelpers.throwIllegalArgument(StringConcat.concat("The generic type defined for the CREATOR field in this ", className, " is empty"));
                                return null;
                            }
                        }
                    }

                    // When CommonHelpers.isFinishingOrDestroyed(activity) is true, nothing is requested and resultCallback is
                    // never invoked.
                    if (!CommonHelpers.isFinishingOrDestroyed(activity)) {
                        // Under the PermissionGrantCheck class lock, each entry is only
                        // dereferenced, so a null entry fails here with NullPointerException.
                        synchronized (PermissionGrantCheck.class) {
                            for (int index = 0; index < requested.size(); ++index) {
                                ((InstalledAppsPermission) requested.get(index)).getClass();
                            }
                        }

                        // When everything is already granted, the callback gets true at once.
                        // denied is a new empty list, so isEmpty() is true, and no fragment or
                        // session is created.
                        if (PermissionGrantCheck.allGranted(mainActivity, requested)) {
                            ArrayList denied = new ArrayList<>();
                            ((ResultRelayFunction) resultCallback.target).f(denied.isEmpty());
                        } else {
                            PermissionFragmentRequester starter;
                            // FragmentHostActivity activities get a PermissionFragmentRequester built on their own fragment manager (mode
                            // 1). Any other activity uses the platform FragmentManager (mode 0).
                            if (activity instanceof FragmentHostActivity) {
                                FragmentHostActivity hostActivity = (FragmentHostActivity) activity;
                                FragmentManagerCore fragmentManager = hostActivity.o();
                                starter = new PermissionFragmentRequester(hostActivity, fragmentManager, (byte) 1);
                            } else {
                                FragmentManager fragmentManager = activity.getFragmentManager();
                                starter = new PermissionFragmentRequester(activity, fragmentManager, (byte) 0);
                            }

                            PermissionRequestSession request = new PermissionRequestSession();
                            request.W = activity;
                            request.X = requested;
                            request.V = starter;
                            request.Y = interceptor;
                            request.Z = resultCallback;
                            if (!requested.isEmpty()) {
                                // groups receives one single-permission list for each permission
                                // that still needs asking. handled records which permissions have
                                // been seen.
                                ArrayList groups = new ArrayList<>(requested.size());
                                ArrayList handled = new ArrayList<>(requested.size());

                                for (int index = 0; index < requested.size(); ++index) {
                                    InstalledAppsPermission current = (InstalledAppsPermission) requested.get(index);

                                    // Skip permissions whose name was already handled
                                    boolean duplicate = false;
                                    // requested has one entry here, so handled is empty on the
                                    // only pass and this inner loop does not run.
                                    for (int position = 0; position < handled.size(); ++position) {
                                        ((InstalledAppsPermission) handled.get(position)).getClass();
                                        current.getClass();
                                        if (Objects.equals("com.android.permission.GET_INSTALLED_APPS", "com.android.permission.GET_INSTALLED_APPS")) {
                                            duplicate = true;
                                            break;
                                        }
                                    }

                                    if (duplicate) {
                                        continue;
                                    }

                                    handled.add(current);
                                    current.getClass();
                                    // supported turns false on only one path. Both
                                    // InstalledAppsPermission checks must be false,
                                    // DeviceRomInfo.ROM_NAME_HASH must be 2366768, AppOpsManager
                                    // must declare OP_GET_INSTALLED_APPS, and the DeviceRomInfo
                                    // optimization check must return false.
                                    boolean supported = true;
                                    if (!InstalledAppsPermission.isRuntimePermission(activity) && !InstalledAppsPermission.isMiuiAppOp(activity)) {
                                        int romCode = DeviceRomInfo.ROM_NAME_HASH;
                                        if (romCode == 2366768 && romCode == 2366768) {
                                            boolean hasAppOp;
                                            try {
                                                // The lookup only tests whether the platform
                                                // AppOpsManager class declares that field. Any
                                                // exception counts as absent, which keeps supported
                                                // true.
                                                Class.forName(AppOpsManager.class.getName())
                                                        .getDeclaredField("OP_GET_INSTALLED_APPS");
                                                hasAppOp = true;
                                            } catch (Exception e) {
                                                hasAppOp = false;
                                            }

                                            if (hasAppOp) {
                                                supported = DeviceRomInfo.isMiuiOptimizationEnabled();
                                            }
                                        }
                                    }

                                    // A permission is grouped only when supported is true and
                                    // current.b(activity) is false. Otherwise no request is made
                                    // for it.
                                    if (supported && !current.b(activity)) {
                                        // isRuntimePermission gives REQUEST_PERMISSIONS, and every
                                        // other case gives START_ACTIVITY. In both cases the
                                        // permission becomes its own single-element group below.
                                        PermissionRequestMode requestMode;
                                        if (InstalledAppsPermission.isRuntimePermission(activity)) {
                                            requestMode = PermissionRequestMode.REQUEST_PERMISSIONS;
                                        } else if (InstalledAppsPermission.isMiuiAppOp(activity)) {
                                            requestMode = PermissionRequestMode.START_ACTIVITY;
                                        } else {
                                            if (DeviceRomInfo.ROM_NAME_HASH == 67983659) {
                                                String version = DeviceRomInfo.ROM_VERSION;
                                                if (version == null) {
                                                    version = "";
                                                }

                                                if (!version.isEmpty()) {
                                                    String[] parts = version.split("\\.");
                                                    if (parts.length != 0) {
                                                        try {
                                                            Integer.parseInt(parts[0]);
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }
                                            }

                                            requestMode = PermissionRequestMode.START_ACTIVITY;
                                        }

                                        if (requestMode == PermissionRequestMode.START_ACTIVITY) {
                                            groups.add(CommonHelpers.arrayListOf(new InstalledAppsPermission[]{current}));
                                        } else {
                                            groups.add(CommonHelpers.arrayListOf(new InstalledAppsPermission[]{current}));
                                        }
                                    }
                                }

                                // With no group to request, request.e() is called directly and no
                                // fragment request starts.
                                if (groups.isEmpty()) {
                                    request.e();
                                } else {
                                    Iterator iterator = groups.iterator();
                                    List group;
                                    // This empty loop advances to the first non-empty group. The
                                    // same iterator goes to NextPermissionGroupRunnable, so the groups after it continue
                                    // from where this one stopped.
                                    for (group = null; iterator.hasNext() && (group == null || group.isEmpty()); group = (List) iterator.next()) {
                                    }

                                    // Example: for groups [[p]], group starts null, so the loop
                                    // takes [p] and then stops because hasNext is false. That
                                    // leaves group [p] and an exhausted iterator for the runnable.
                                    // A null or empty group ends the session through request.e().
                                    if (group != null && !group.isEmpty()) {
                                        Activity target = (Activity) request.W;
                                        PermissionRequestStarter requestStarter = (PermissionRequestStarter) request.V;
                                        InterceptorOptions requestInterceptor = (InterceptorOptions) request.Y;
                                        // Lock the current orientation while the request is shown
                                        synchronized (OrientationLocks.class) {
                                            // Locking happens only when no orientation was
                                            // requested (-1, unspecified). Portrait (1) locks to
                                            // 1, or 9 (reverse portrait) when OrientationLocks.isReverseRotation(target) is
                                            // true. Landscape (2) locks to 0, or 8 (reverse
                                            // landscape). Any other orientation is left alone. The
                                            // locked value is recorded under the activity's
                                            // hashCode.
                                            if (target.getRequestedOrientation() == -1) {
                                                try {
                                                    int orientation = target.getResources().getConfiguration().orientation;
                                                    if (orientation != 1) {
                                                        if (orientation == 2) {
                                                            int locked = OrientationLocks.isReverseRotation(target) ? 8 : 0;
                                                            target.setRequestedOrientation(locked);
                                                            OrientationLocks.lockedOrientations.put(target.hashCode(), locked);
                                                        }
                                                    } else {
                                                        int locked = OrientationLocks.isReverseRotation(target) ? 9 : 1;
                                                        target.setRequestedOrientation(locked);
                                                        OrientationLocks.lockedOrientations.put(target.hashCode(), locked);
                                                    }
                                                } catch (IllegalStateException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        // NextPermissionGroupRunnable gets the same session,
                                        // iterator, activity, starter and interceptor, so any
                                        // later groups are requested with the same setup.
                                        PermissionRequestSession.startRequest(target, group, requestStarter, requestInterceptor, new NextPermissionGroupRunnable(request, iterator, target, requestStarter, requestInterceptor));
                                    } else {
                                        request.e();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Before Android R, no request is made and onResult receives TRUE directly.
                    // getClass() only rejects a null controller.
                    permissionHelper.getClass();
                    onResult.f(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 replies with a status freshly read from the controller, without asking
                // the user for anything.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                ((PigeonResultCallback) this.first).f(ResultBoxing.box(((VpnPermissionController) this.second).currentStatus()));
                return Unit.INSTANCE;
            }
            case 3: {
                PigeonResultCallback callback = (PigeonResultCallback) this.second;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                VpnPermissionController permissionHelper = (VpnPermissionController) this.first;
                PermissionStatus status = permissionHelper.currentStatus();
                // A status that is already GRANTED is returned as is, without calling
                // VpnService.prepare.
                if (status.b == PermissionState.GRANTED) {
                    callback.f(ResultBoxing.box(status));
                    return Unit.INSTANCE;
                }

                // VpnService.prepare returns null when the app already holds VPN consent. In that
                // case the status is read again and returned.
                Intent prepareIntent = VpnService.prepare((MainActivity) permissionHelper.b);
                if (prepareIntent == null) {
                    callback.f(ResultBoxing.box(permissionHelper.currentStatus()));
                } else if ((MultiFunction) permissionHelper.pendingCallback != null) {
                    PermissionKind permissionType = PermissionKind.ANDROID_VPN;
                    PermissionState state = PermissionState.AWAITING_USER_APPROVAL;
                    callback.f(ResultBoxing.box(new PermissionStatus(permissionType, state, "Android VPN permission is already pending.")));
                } else {
                    // The callback is stored before the prepare intent is handed to the activity's
                    // UI thread through ValueHandoffRunnable. This call returns without replying.
                    permissionHelper.pendingCallback = new MultiFunction(callback, (byte) 2);
                    ((MainActivity) permissionHelper.c).runOnUiThread(new ValueHandoffRunnable(permissionHelper, prepareIntent, (byte) 1));
                }

                return Unit.INSTANCE;
            }
            case 4: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Kind 4 passes the captured mode's a value to the single
                // CameraDeviceAudioRestriction.
                ResultKt.throwOnFailure(result);
                ((CameraDeviceAudioRestriction) this.first).y(((AudioRestrictionMode) this.second).a);
                return Unit.INSTANCE;
            }
            case 5: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 5 sends the same mode value to every listener, iterating the controller's
                // collection directly.
                Iterator listeners = ((AudioRestrictionController) this.first).e.iterator();
                listeners.getClass();

                // Every listener in AudioRestrictionController.e receives the same value.
                while (listeners.hasNext()) {
                    ((AudioRestrictionListener) listeners.next()).y(((AudioRestrictionMode) this.second).a);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 6: both captured values may be null, and only the non-null ones are acted
                // on. The holder's k() runs before job.a(null).
                CaptureSessionHolder pending = (CaptureSessionHolder) this.first;
                if (pending != null) {
                    pending.k();
                }

                VirtualCamera job = (VirtualCamera) this.second;
                if (job != null) {
                    job.a(null);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 7 returns a CameraDeviceSetups built from one handle per available camera
                // manager. It returns null when building fails with a handled exception.
                String cameraId = (String) this.first;
                Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + CameraIdLabel.label(cameraId));
                CameraPipeServices cameraPipe = (CameraPipeServices) this.second;
                CameraErrorRecorder errorListener = cameraPipe.c;
                CameraDeviceSetups deviceSetup = null;

                try {
                    CameraManagerPair managers = (CameraManagerPair) cameraPipe.l.getValue();
                    managers.getClass();
                    ArrayList setups = new ArrayList<>();
                    CameraManagerRef primary = managers.a;
                    if (primary != null) {
                        CameraManager cameraManager = primary.a;
                        setups.add(new CameraDeviceSetupHandle(cameraManager, cameraId));
                    }

                    // An UnsupportedOperationException from the secondary handle is dropped, so
                    // the primary handle alone still goes into the result.
                    CameraManagerRef secondary = managers.b;
                    if (secondary != null) {
                        try {
                            CameraManager cameraManager = secondary.a;
                            setups.add(new CameraDeviceSetupHandle(cameraManager, cameraId));
                        } catch (UnsupportedOperationException e) {
                        }
                    }

                    deviceSetup = new CameraDeviceSetups(setups);
                } catch (Exception e) {
                    if (e instanceof CameraAccessException) {
                        Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + e.getMessage());
                        CameraAccessException accessException = (CameraAccessException) e;
                        // Maps getReason() to the code sent to errorListener: 1 gives 3, 2 gives
                        // 6, 3 gives 0, 4 gives 1, 5 keeps the starting 2, and any other reason is
                        // logged and gives 11.
                        int errorCode = 2;
                        int reason = accessException.getReason();
                        if (reason != 1) {
                            if (reason != 2) {
                                if (reason != 3) {
                                    if (reason != 4) {
                                        if (reason != 5) {
                                            Log.w("CXCP", "Unexpected CameraAccessException: " + accessException);
                                            errorCode = 11;
                                        }
                                    } else {
                                        errorCode = 1;
                                    }
                                } else {
                                    errorCode = 0;
                                }
                            } else {
                                errorCode = 6;
                            }
                        } else {
                            errorCode = 3;
                        }

                        // The access-error path passes true. The argument and state failures below
                        // pass 9 with false.
                        errorListener.a(errorCode, cameraId, true);
                    } else if (!(e instanceof IllegalArgumentException) && !(e instanceof SecurityException)
                            && !(e instanceof UnsupportedOperationException) && !(e instanceof NullPointerException)) {
                        // IllegalStateException is only logged. Any exception type not named in
                        // these checks is rethrown and leaves this body.
                        if (!(e instanceof IllegalStateException)) {
                            throw e;
                        }

                        Log.d("CXCP", "Failed to execute call: Camera may be closed");
                    } else {
                        Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e.getMessage());
                        errorListener.a(9, cameraId, false);
                    }
                }

                // deviceSetup stays null on every handled failure, so callers must accept a null
                // result.
                return deviceSetup;
            }
            case 8: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 8 returns the cache's result for the captured camera ID string as the
                // coroutine result.
                return ((CameraMetadataCache) this.first).a((String) this.second);
            }
            case 9: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                l02 scope = (l02) this.first;
                scope.getClass();
                // Kind 9 reads the current value from the receiver scope and returns what the
                // captured function makes of it.
                g02 value = ((ui1) scope).b();
                return ((SingleArgFunction) this.second).f(value);
            }
            case 10: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                l02 scope = (l02) this.first;
                scope.getClass();
                // Same steps as kind 9, with an h22 as the function.
                g02 value = ((ui1) scope).b();
                return ((h22) this.second).f(value);
            }
            case 11: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                DataStoreState state = (DataStoreState) this.first;
                // True only when the state is a DataStoreValueState whose `a` is not greater than the captured DataStoreValueState's
                // `a`; any other state gives false.
                return state instanceof DataStoreValueState && ((DataStoreValueState) state).a <= ((DataStoreValueState) this.second).a;
            }
            case 12: {
                // Kind 12: delegate and activity are read before throwOnFailure. The bytes are
                // written to the chosen destination, then the outcome is posted to the main
                // looper. ValueHandoffRunnable kind 19 carries the saved URI, and kind 20 carries
                // the exception.
                FileSavePickerState delegate = (FileSavePickerState) this.first;
                FragmentHostActivity activity = delegate.V;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);

                try {
                    Uri destination = (Uri) this.second;
                    byte[] bytes = delegate.c0;
                    OutputStream stream = activity.getContentResolver().openOutputStream(destination);
                    // A null stream skips both the write and the close, yet the success path still
                    // runs and posts a saved URI.
                    if (stream != null) {
                        // With null bytes, the stream is opened and closed without any write.
                        if (bytes != null) {
                            try {
                                stream.write(bytes);
                            } catch (Throwable writeError) {
                                // The write error is passed to SuppressedCloser.closeFinally with the stream and then
                                // rethrown, so the outer catch reports it.
                                SuppressedCloser.closeFinally(stream, writeError);
                                throw writeError;
                            }
                        }

                        stream.close();
                    }

                    Uri savedUri = CommonHelpers.savedFileUri(activity, destination, delegate.d0, delegate.e0);
                    Looper mainLooper = Looper.getMainLooper();
                    (new Handler(mainLooper)).post(new ValueHandoffRunnable(delegate, savedUri, (byte) 19));
                } catch (Exception e) {
                    Log.e("FilePickerDelegate", "Error while saving file", e);
                    Looper mainLooper = Looper.getMainLooper();
                    (new Handler(mainLooper)).post(new ValueHandoffRunnable(delegate, e, (byte) 20));
                }

                return Unit.INSTANCE;
            }
            case 13: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                FreezablePreferences preferences = (FreezablePreferences) this.first;
                // Kind 13: when PROVIDERS is unset, or every stored provider is in the kept set,
                // nothing changes and the original preferences object is returned.
                Set providers = (Set) preferences.c(ProviderPreferenceKeys.PROVIDERS);
                if (providers != null) {
                    Set kept = (Set) this.second;
                    // Example: stored {a, b, c} with kept {a} gives removed [b, c]. PROVIDERS then
                    // becomes {a}, and the keys provider:b and provider:c are dropped.
                    ArrayList removed = new ArrayList<>();

                    for (Object provider : (Iterable) providers) {
                        if (!kept.contains((String) provider)) {
                            removed.add(provider);
                        }
                    }

                    if (!removed.isEmpty()) {
                        Map current = preferences.a();
                        // Edits go to a copy of the current map, wrapped with false. The result is
                        // copied once more into a preferences object built with true, and that
                        // object is returned in place of the input.
                        LinkedHashMap copy = new LinkedHashMap<>(current);
                        FreezablePreferences edited = new FreezablePreferences(copy, false);
                        PrefKey providersKey = ProviderPreferenceKeys.PROVIDERS;
                        Set remaining = SetsKt.minus(providers, removed);
                        providersKey.getClass();
                        edited.d(providersKey, remaining);

                        for (int index = 0; index < removed.size(); ++index) {
                            String provider = (String) removed.get(index);
                            // Each removed provider also loses its own entry, keyed as "provider:"
                            // followed by its name.
                            PrefKey providerKey = new PrefKey("provider:" + provider);
                            edited.b();
                            edited.a.remove(providerKey);
                        }

                        Map updated = edited.a();
                        LinkedHashMap updatedCopy = new LinkedHashMap<>(updated);
                        preferences = new FreezablePreferences(updatedCopy, true);
                    }
                }

                return preferences;
            }
            case 14: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 14 returns the Boolean from commit. commit writes synchronously and reports
                // whether the removal was stored.
                return ((NamedSharedPreferences) this.first).a().edit().remove((String) this.second).commit();
            }
            case 15: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                Iterable streams = (List) this.second;
                // Kind 15 merges the session config of each use case, then tests the upper end of
                // the range the merged result exposes. Example: an upper bound of 60 gives true,
                // and exactly 30 gives false.
                SessionConfigMerger builder = new SessionConfigMerger();

                for (CameraUseCase stream : (Iterable<CameraUseCase>) streams) {
                    builder.a(stream.o);
                }

                return ((Number) builder.b().g.a().getUpper()).intValue() > 30;
            }
            case 16:
                return refreshCameraList(result);
            case 17: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                Object item = this.first;
                PruningBatchQueue queue = (PruningBatchQueue) this.second;
                PendingItemDeque pending = queue.a0;
                // Kind 17 adds the triggering item first. Every value already waiting in the
                // channel is then appended in order, until the polled value is a
                // ChannelTryFailure. Example: item X with Y and Z queued adds X, Y, Z.
                pending.addLast(item);
                UnboundedChannel channel = queue.Z;

                for (Object next = channel.j(); !(next instanceof ChannelTryFailure); next = channel.j()) {
                    ChannelResultCheck.getOrThrow(next);
                    pending.addLast(next);
                }

                Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
                // The whole pending deque, not just the items added in this call, goes to
                // queue.V.f.
                queue.V.f(pending);
                return Unit.INSTANCE;
            }
            case 18: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 18: the element looked up under INTERCEPTOR_KEY must be non-null.
                // getClass() throws NullPointerException when the scope's context has none.
                CoroutineContextElement element = ((WrappedCoroutineScope) this.first).f().v(InterceptorOptions.INTERCEPTOR_KEY);
                element.getClass();
                InterceptorContextElement job = (InterceptorContextElement) element;
                DeferredSignal deferred = new DeferredSignal();
                // The captured block starts UNDISPATCHED in the global scope with that element as
                // its context, so it begins running on this thread before launch returns. deferred
                // is handed to it through LaunchedCoroutineLambda.
                CoroutineBuilders.launch(GlobalScopeHolder.GLOBAL_SCOPE, job, CoroutineStartMode.UNDISPATCHED, new LaunchedCoroutineLambda(deferred, (SuspendBlock) this.second, null, (byte) 17));

                Object value;
                // While deferred.V() is false, runBlocking waits on deferred in the same context,
                // and an InterruptedException restarts the wait. If deferred.V() is already true,
                // the value comes from deferred.L() without blocking.
                while (!deferred.V()) {
                    try {
                        // Lets javac accept the catch of the checked InterruptedException
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        value = BuildersKt.runBlocking((CoroutineContext) job, (Function2) new AwaitDeferredLambda(deferred, null, (byte) 2));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }

                value = deferred.L();
                return value;
            }
            case 19: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                ((MethodChannelReply) this.first).c((String) this.second);
                return Unit.INSTANCE;
            }
            case 20:
                return buildShareIntent(result);
            case 21:
                return removePreferenceKeys(result);
            case 22:
                return updateCaptureSettings(result);
            case 23:
                return applyCaptureRequest(result);
            default: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                // Kind 24 takes the deferred surface carried by the SurfaceClosedException and
                // passes it to the captured session config. getClass() rejects a null surface
                // first.
                UseCaseSessionConfig target = (UseCaseSessionConfig) this.first;
                DeferredSurface config = ((SurfaceClosedException) this.second).V;
                config.getClass();
                target.a(config);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 16 reads the camera ID list and turns each ID into a camera identifier. On success the
     * list goes to source.c with a null error and to callback.a. A failure outside the per-ID step
     * goes to source.c(null, e) and callback.c(e). Either way the body returns Unit.
     */
    private final Object refreshCameraList(Object result) {
        CameraListCallback callback = (CameraListCallback) this.second;
        CameraPresenceSource source = (CameraPresenceSource) this.first;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        try {
            String[] cameraIds = source.j.getCameraIdList();
            // getClass() only rejects a null ID array, which then takes the failure path.
            cameraIds.getClass();
            ArrayList cameras = new ArrayList<>();

            // An ID that CameraIdentifierFactory.create rejects with IllegalArgumentException is logged and skipped; the
            // other cameras are still reported.
            for (String cameraId : cameraIds) {
                Object camera;
                try {
                    camera = CameraIdentifierFactory.create(cameraId, null, null);
                } catch (IllegalArgumentException e) {
                    Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                    camera = null;
                }

                if (camera != null) {
                    cameras.add(camera);
                }
            }

            Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
            source.c(cameras, null);
            callback.a(cameras);
        } catch (Exception e) {
            Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
            source.c(null, e);
            callback.c(e);
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 20 copies the requested files into the share directory and builds a send intent around
     * either text or file URIs. It wraps that intent in a chooser and returns the chooser. Any
     * throwable, including a checked IOException, leaves through sneakyThrow unchanged.
     */
    private final Object buildShareIntent(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            ShareOrManifestHolder share = (ShareOrManifestHolder) this.first;
            Map arguments = (Map) this.second;
            Context context = (Context) share.b;
            File shareDir = share.e();
            File[] oldFiles = shareDir.listFiles();
            // Files left from an earlier share are deleted before each share, then the directory
            // itself. An empty or missing directory is left as it is.
            if (shareDir.exists() && oldFiles != null && oldFiles.length != 0) {
                for (File oldFile : oldFiles) {
                    oldFile.delete();
                }

                shareDir.delete();
            }

            // Each argument is read from the map by name, and missing keys give null.
            String text = (String) arguments.get("text");
            String uri = (String) arguments.get("uri");
            String subject = (String) arguments.get("subject");
            String title = (String) arguments.get("title");
            Iterable paths = (List) arguments.get("paths");
            ArrayList filePaths;
            // Entries of paths or mimeTypes that are not strings are dropped. A missing paths list
            // stays null, which selects the text-only intent below.
            if (paths != null) {
                filePaths = new ArrayList<>();
                for (Object path : paths) {
                    if (path instanceof String) {
                        filePaths.add(path);
                    }
                }
            } else {
                filePaths = null;
            }

            Iterable types = (List) arguments.get("mimeTypes");
            ArrayList mimeTypes;
            if (types != null) {
                mimeTypes = new ArrayList<>();
                for (Object type : types) {
                    if (type instanceof String) {
                        mimeTypes.add(type);
                    }
                }
            } else {
                mimeTypes = null;
            }

            // fileUris stays null only when paths was absent. A list that was given but ended up
            // empty reaches the "No files found" error below.
            ArrayList fileUris = null;
            if (filePaths != null) {
                fileUris = new ArrayList<>(filePaths.size());
                int count = filePaths.size();

                for (int index = 0; index < count; ++index) {
                    String path = (String) filePaths.get(index);
                    File source = new File(path);
                    boolean insideShareDir = false;

                    try {
                        String canonicalPath = source.getCanonicalPath();
                        String shareDirPath = share.e().getCanonicalPath();
                        insideShareDir = StringPrefixes.startsWith(canonicalPath, shareDirPath, false);
                    } catch (IOException e) {
                    }

                    // The share fails when StringPrefixes.startsWith matches the source's canonical path against the
                    // share directory's. That directory is emptied at the start of every share and
                    // receives every copy. If canonicalization throws, this check is skipped.
                    if (insideShareDir) {
                        throw new IOException(StringConcat.concat("Shared file can not be located in '", share.e().getCanonicalPath(), "'"));
                    }

                    // The share directory is recreated when missing, since the clean-up above may
                    // have deleted it.
                    File targetDir = share.e();
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                    }

                    // The copy keeps only the source's file name. Two paths with the same name
                    // therefore map to one target, and the later copy replaces the earlier one.
                    File target = new File(targetDir, source.getName());
                    if (!source.exists()) {
                        throw new FileCopyException(source, null, "The source file doesn't exist.");
                    }

                    if (target.exists() && !target.delete()) {
                        throw new FileCopyException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                    }

                    // For a directory, only an empty directory of the same name is created; its
                    // contents are not copied.
                    if (!source.isDirectory()) {
                        File parent = target.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }

                        // On a copy failure, each stream is closed through closeFinally with the
                        // error and then the error is rethrown. On success, output is closed
                        // before input.
                        FileInputStream input = new FileInputStream(source);
                        try {
                            FileOutputStream output = new FileOutputStream(target);
                            try {
                                input.transferTo(output);
                            } catch (Throwable copyError) {
                                SuppressedCloser.closeFinally(output, copyError);
                                throw copyError;
                            }

                            output.close();
                        } catch (Throwable streamError) {
                            SuppressedCloser.closeFinally(input, streamError);
                            throw streamError;
                        }

                        input.close();
                    } else if (!target.mkdirs()) {
                        throw new DirectoryCreationException(source, target, "Failed to create target directory.");
                    }

                    Context providerContext = (FragmentHostActivity) share.c;
                    if (providerContext == null) {
                        providerContext = context;
                    }

                    // Files are exposed through FileProvider.getUriForFile with the authority taken from share.g, using
                    // the activity context when share.c is set.
                    fileUris.add(FileProvider.getUriForFile(providerContext, (String) ((DelegatingLazy) share.g).getValue(), target));
                }
            }

            Intent intent = new Intent();
            // Without file paths, the intent is a plain-text SEND whose text is uri when present
            // and text otherwise.
            if (fileUris == null) {
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", uri != null ? uri : text);
                // Null or blank subject and title strings are left out of the intent.
                if (subject != null && !subject.isBlank()) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }

                if (title != null && !title.isBlank()) {
                    intent.putExtra("android.intent.extra.TITLE", title);
                }
            } else {
                if (fileUris.isEmpty()) {
                    throw new IOException("Error sharing files: No files found");
                }

                if (fileUris.size() == 1) {
                    String mimeType;
                    if (mimeTypes != null && !mimeTypes.isEmpty()) {
                        mimeType = (String) CollectionsKt.first(mimeTypes);
                    } else {
                        mimeType = "*/*";
                    }

                    intent.setAction("android.intent.action.SEND");
                    intent.setType(mimeType);
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(fileUris));
                } else {
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    String mimeType = "*/*";
                    if (mimeTypes != null && !mimeTypes.isEmpty()) {
                        mimeType = (String) CollectionsKt.first(mimeTypes);

                        // Reduce differing types to a shared "type/*", or to "*/*"
                        for (int index = 1; index < mimeTypes.size(); ++index) {
                            if (!Equality.areEqual(mimeType, mimeTypes.get(index))) {
                                if (!ShareOrManifestHolder.mimeTypePrefix(mimeType).equals(ShareOrManifestHolder.mimeTypePrefix((String) mimeTypes.get(index)))) {
                                    mimeType = "*/*";
                                    break;
                                }

                                mimeType = ShareOrManifestHolder.mimeTypePrefix((String) mimeTypes.get(index)).concat("/*");
                            }
                        }
                    }

                    intent.setType(mimeType);
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
                }

                // With files, text is added only when non-blank, and uri is not used at all.
                if (text != null && !text.isBlank()) {
                    intent.putExtra("android.intent.extra.TEXT", text);
                }

                if (subject != null && !subject.isBlank()) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }

                if (title != null && !title.isBlank()) {
                    intent.putExtra("android.intent.extra.TITLE", title);
                }

                // Read access is set on the intent itself. The explicit grants below add read and
                // write access for each package that resolves the chooser.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // FLAG_UPDATE_CURRENT is ORed with the flags from share.h. The chooser
            // reports the selected target through a broadcast to SharePlusPendingIntent.
            Intent chooser = Intent.createChooser(intent, title, PendingIntent.getBroadcast(context, 0, new Intent(context, SharePlusPendingIntent.class), ((Number) ((DelegatingLazy) share.h).getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            if (fileUris != null) {
                Context queryContext = (FragmentHostActivity) share.c;
                // Every app that can handle the chooser intent gets
                // read and write access to every file URI.
                Iterable activities = (queryContext == null ? context : queryContext).getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                // getClass() only rejects a null result list.
                activities.getClass();

                for (ResolveInfo info : (Iterable<ResolveInfo>) activities) {
                    String packageName = info.activityInfo.packageName;
                    int count = fileUris.size();

                    for (int index = 0; index < count; ++index) {
                        Uri fileUri = (Uri) fileUris.get(index);
                        Context grantContext = (FragmentHostActivity) share.c;
                        if (grantContext == null) {
                            grantContext = context;
                        }

                        grantContext.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
            }

            chooser.getClass();
            return chooser;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 21 edits the receiver preferences in place. It removes each named key, or every key
     * when the captured list is null, and returns Unit.
     */
    private final Object removePreferenceKeys(Object result) {
        FreezablePreferences preferences = (FreezablePreferences) this.first;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Iterable keys = (List) this.second;
        if (keys != null) {
            for (String name : (Iterable<String>) keys) {
                // A null name throws NullPointerException before its key is made. Keys removed
                // before it stay removed.
                name.getClass();
                PrefKey key = new PrefKey(name);
                preferences.getClass();
                preferences.b();
                preferences.a.remove(key);
            }
        } else {
            preferences.b();
            preferences.a.clear();
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 22 derives a mode from the merged session config of the captured streams and stores it
     * on the controller. f() is called only when the value changed, and an empty stream set does
     * nothing.
     */
    private final Object updateCaptureSettings(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (!((Set) this.first).isEmpty()) {
            Set streams = (Set) this.first;
            UseCaseSessionConfig config = new UseCaseSessionConfig((Collection) streams, true);
            CameraSessionConfig selected;
            if (((SessionConfigMerger) config.e.getValue()).c()) {
                selected = (CameraSessionConfig) config.f.getValue();
            } else {
                selected = null;
            }

            // mode falls back to 1 when no config is selected or its value is -1. Example: a value
            // of 2 is used as is, and -1 becomes 1.
            int mode;
            if (selected != null) {
                int value = selected.g.c;
                if (value != -1) {
                    mode = value;
                } else {
                    mode = 1;
                }
            } else {
                mode = 1;
            }

            boolean changed = false;
            Camera3AState controller;
            // The compare-and-set runs under the controller's lock d, and f() runs after that lock
            // is released.
            synchronized (((Camera3AState) this.second).d) {
                controller = (Camera3AState) this.second;
                if (controller.i != mode) {
                    controller.i = mode;
                    changed = true;
                }
            }

            if (changed) {
                controller.f();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 23 sends AE, AF and AWB modes to the camera session for the captured settings revision,
     * but only while that revision is still the controller's current one.
     */
    private final Object applyCaptureRequest(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Camera3AState controller = (Camera3AState) this.first;
        long requestId = ((SettingsRevision) this.second).V;
        Integer one = 1;
        CameraRequestControl session = controller.e;
        // Without an active session, controller.c receives a CancelledOperationException and
        // nothing is sent.
        if (session == null) {
            controller.c(new CancelledOperationException("Camera is not active."));
        } else {
            boolean current;
            // Only a request whose ID equals controller.g is applied. Any other ID returns Unit
            // without sending anything.
            synchronized (controller.d) {
                current = requestId == controller.g;
            }

            if (current) {
                int flashMode;
                int focusSetting;
                boolean torchEnabled;
                Integer aeOverride;
                Integer afOverride;
                // The five settings are copied under one lock, so all of them come from the same
                // state even if another thread changes them afterwards.
                synchronized (controller.d) {
                    flashMode = controller.h;
                    focusSetting = controller.i;
                    torchEnabled = controller.j;
                    aeOverride = controller.k;
                    afOverride = controller.l;
                }

                int aeMode = controller.d(flashMode, torchEnabled, aeOverride);
                int afMode = 4;
                int desiredAfMode;
                // An explicit AF override wins. Otherwise a focus setting of 3 asks for AF mode 3,
                // and every other setting asks for 4.
                if (afOverride != null) {
                    desiredAfMode = afOverride;
                } else if (focusSetting != 1 && focusSetting == 3) {
                    desiredAfMode = 3;
                } else {
                    desiredAfMode = 4;
                }

                CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                Integer aeValue = Camera3AModes.resolveAeMode(controller.a.b, aeMode);
                MapEntryPair aeEntry = new MapEntryPair(aeKey, aeValue);
                CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                CachedCameraMetadata characteristics = controller.a.b;
                characteristics.getClass();
                // Fallback order: the desired mode if the camera lists it, else 4 if listed, else
                // 1 if listed, else 0. Example: desired 3 with only 0 and 1 available gives 1.
                if (Camera3AModes.availableAfModes(characteristics).contains(desiredAfMode)) {
                    afMode = desiredAfMode;
                } else if (!Camera3AModes.availableAfModes(characteristics).contains(4)) {
                    afMode = Camera3AModes.availableAfModes(characteristics).contains(one) ? 1 : 0;
                }

                Integer afValue = afMode;
                MapEntryPair afEntry = new MapEntryPair(afKey, afValue);
                CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                CachedCameraMetadata awbCharacteristics = controller.a.b;
                awbCharacteristics.getClass();
                // AWB mode is 1 when the camera lists it and 0 otherwise.
                int awbMode = !Camera3AModes.availableAwbModes(awbCharacteristics).contains(one) && !Camera3AModes.availableAwbModes(awbCharacteristics).contains(one) ? 0 : 1;
                Integer awbValue = awbMode;
                Map parameters = PairMapBuilder.mapOf(new MapEntryPair[]{aeEntry, afEntry, new MapEntryPair(awbKey, awbValue)});

                try {
                    PendingCompletion update = session.b(parameters, CaptureUpdateType.DEFAULT, CaptureOptionPriority.DEFAULT);
                    List listeners;
                    // Listeners are copied under the lock, so the completion handler works on a
                    // snapshot taken at submit time.
                    synchronized (controller.d) {
                        listeners = CollectionsKt.toMutableList(controller.f);
                    }

                    ResultRelayFunction onComplete = new ResultRelayFunction(listeners, controller, (byte) 12);
                    ((CompletionTarget) update).A(onComplete);
                } catch (Exception e) {
                    // Any exception from submitting or attaching the completion handler is routed
                    // to controller.c instead of propagating.
                    controller.c(e);
                }
            }
        }

        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}

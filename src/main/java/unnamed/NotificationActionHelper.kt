/*
 * Gathers unrelated routines that all work on four untyped slots, state, host, lock and list,
 * whose meaning depends on the constructor used and the method called. Depending on the caller,
 * the slots hold a fragment store, a back-callback registry, a notification builder, a
 * text-and-spans description, a model store with factory and extras, a message channel with
 * encoder and queue, or delayed handler tasks. Each method casts the slots to the types it
 * expects, so calling a method on an instance set up for another role fails at the cast. get
 * builds a new instance from four providers.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Log
import android.window.BackEvent
import androidx.core.graphics.drawable.IconCompat
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.Executor

class NotificationActionHelper : InstanceProvider {
    /**
     * The slot roles change per constructor: state can be a model store, a channel name or a map
     * of active fragment records, and list can be a token, a task queue or an ordered collection.
     */
    var state: Any? = null
    var host: Any? = null
    var lock: Any? = null
    var list: Any? = null

    /**
     * The token created here is the monitor that getOrCreate synchronizes on, so getOrCreate calls
     * through this instance run one at a time.
     */
    constructor(store: ModelStore, factory: ModelFactory?, extras: ExtrasBase) {
        this.state = store
        this.host = factory
        this.lock = extras
        this.list = KindToken(21.toByte())
    }

    /**
     * Stores the four values in argument order with no cast; the types are checked later, by
     * whichever method reads them.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, o4: Any?) {
        this.state = o
        this.host = o2
        this.lock = o3
        this.list = o4
    }

    /**
     * The bus goes to host and the name to state, the reverse of the argument order; sendEvent and
     * setHandler read them from those slots.
     */
    constructor(bus: MessageBus, s: String, encoder: MessageEncoder, queue: TaskQueue?) {
        this.host = bus
        this.state = s
        this.lock = encoder
        this.list = queue
    }

    constructor(source: SourceModule, graph: GraphModule, flow: FlowModule, registry: SavedRegistry) {
        this.state = source
        this.host = graph
        this.lock = flow
        this.list = registry
    }

    /**
     * Leaves all four slots null, so toSpannable returns null, while methods that cast a slot to a
     * non-null type throw instead.
     */
    constructor() {

    }

    /**
     * Converts one action description into a platform Notification.Action and adds it to the
     * Notification.Builder held in host. A missing icon is resolved from iconResId when that id is
     * non-zero and cached back on the action; a zero id leaves the action without an icon.
     * Generated replies, semantic action and showsUserInterface are written both to the builder
     * and to a copy of the action's extras under the android.support keys, so readers of either
     * see the same values.
     */
    fun addAction2(action: NotificationAction) {
        val iconCompat2: Icon?
        val addAction2 = action
        var iconCompat: IconCompat? = addAction2.icon
        if (iconCompat == null) {
            iconCompat2 = null
            val id: Int = addAction2.iconResId
            if (id != 0) {
                iconCompat = IconCompat.createWithResource(null, "", id)
                addAction2.icon = iconCompat
            }
        } else {
            iconCompat2 = null
        }
        val f: Int = addAction2.semanticAction
        val z: Boolean = addAction2.allowGeneratedReplies
        val bundle: Bundle = addAction2.extras
        var icon2: Icon? = iconCompat2
        if (iconCompat != null) {
            icon2 = IconConverter.toIcon(iconCompat, null)
        }
        val charSequence: CharSequence? = addAction2.title
        val pendingIntent: PendingIntent? = addAction2.actionIntent
        val builder: Notification.Action.Builder = Notification.Action.Builder(icon2, charSequence, pendingIntent)
        // A null remoteInputs array adds no inputs. Each entry becomes a RemoteInput under the
        // fixed result key, and a null entry throws at u!!.
        val c: Array<RemoteInputSpec?>? = addAction2.remoteInputs
        if (c != null) {
            val remoteInputArr: Array<RemoteInput?> = arrayOfNulls(c.size)
            var i = 0
            while (i < remoteInputArr.size) {
                val u: RemoteInputSpec? = c[i]
                val inputBuilder: RemoteInput.Builder =
                    RemoteInput.Builder("FlutterLocalNotificationsPluginInputResult")
                        .setLabel(u!!.label).setChoices(u.choices).setAllowFreeFormInput(u.allowFreeFormInput)
                        .addExtras(u.extras)
                // Each listed data type is enabled individually; the set must really be a HashSet
                // of strings for the cast to pass.
                for (s in u.allowedDataTypes as HashSet<String>) {
                    inputBuilder.setAllowDataType(s, true)
                }
                inputBuilder.setEditChoicesBeforeSending(0)
                remoteInputArr[i] = inputBuilder.build()
                i++
            }
            for (remoteInput in remoteInputArr) {
                builder.addRemoteInput(remoteInput)
            }
        }
        // The action's extras are copied first, so the keys added below stay off the action's own
        // bundle.
        val bundle2: Bundle = Bundle(bundle)
        bundle2.putBoolean("android.support.allowGeneratedReplies", z)
        builder.setAllowGeneratedReplies(z)
        bundle2.putInt("android.support.action.semanticAction", f)
        builder.setSemanticAction(f)
        builder.setContextual(addAction2.contextual)
        // The version-specific options run only when the running API level reaches the given code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PlatformCompat.configureActionApi31(builder)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CINNAMON_BUN) {
            ActionCompat37.applyOptions(builder)
            ActionCompat37.applyFlags(builder)
        }
        bundle2.putBoolean("android.support.action.showsUserInterface", addAction2.showsUserInterface)
        builder.addExtras(bundle2)
        (host as Notification.Builder?)!!.addAction(builder.build())
    }

    /**
     * Appends to the ordered added list and marks the fragment added; a fragment already present
     * is reported through StateChecks.fail instead. The add synchronizes on the same list that
     * getAddedFragments copies under.
     */
    fun addFragment(fragment: AppFragment) {
        val updateTitleView: ArrayList<AppFragment> =
            this.list as ArrayList<AppFragment>
        if (!updateTitleView.contains(fragment)) {
            synchronized(updateTitleView) { updateTitleView.add(fragment) }
            fragment.added = true
            return
        }
        StateChecks.fail("Fragment already added: ", fragment)
    }

    /**
     * The callback is registered with the dispatcher in host only when the set did not already
     * hold it, so a duplicate add does nothing. Registration uses priority -1, the value
     * onBackStarted later asks the dispatcher to find a target for.
     */
    fun addCallback(callback: BackCallback) {
        if ((this.list as LinkedHashSet<BackCallback?>).add(callback)) {
            val addCallback: BackDispatcher = this.host as BackDispatcher
            addCallback.register(this, callback, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted; any other value, such as 2, goes to
     * Failures.illegalArgument and nothing is registered. As in addCallback, a callback already in
     * the set is not registered again.
     */
    fun addWithPriority(callback: PriorityCallback, i: Int) {
        if (i != 1 && i != 0) {
            Failures.illegalArgument(TextJoin.prefixed(i, "Unsupported priority value: "))
            return
        }
        if ((this.list as LinkedHashSet<PriorityCallback?>).add(callback)) {
            val addWithPriority: BackDispatcher = this.host as BackDispatcher
            addWithPriority.register(this, callback, i)
        }
    }

    /**
     * Builds the display text from state, applying each span description in list over its own
     * range. It then adds a link over the whole text when lock holds a non-empty URL, and a
     * whole-text locale when host holds a non-empty language tag. A null state gives null, and a
     * null list just skips the per-range spans.
     */
    fun toSpannable(): SpannableString? {
        val text: String = this.state as String? ?: return null
        val spannableString: SpannableString = SpannableString(text)
        val spans = this.list as ArrayList<SpanSpec?>?
        if (spans != null) {
            // Span kinds other than the two handled below add nothing, and a null entry throws.
            for (span in spans) {
                // Ordinal 0 marks verbatim speech, ordinal 1 a language range.
                when (span!!.kind.ordinal) {
                    0 -> {
                        spannableString.setSpan(
                            TtsSpan.Builder<TtsSpan.Builder<*>>(TtsSpan.TYPE_VERBATIM).build(),
                            span.start,
                            span.end,
                            0
                        )
                    }

                    1 -> {
                        // Ordinal 1 is taken to mean the entry is a LocaleSpanSpec; any other
                        // class fails the cast.
                        val localeSpan: LocaleSpan = LocaleSpan(Locale.forLanguageTag((span as LocaleSpanSpec).languageTag))
                        spannableString.setSpan(localeSpan, span.start, span.end, 0)
                    }
                }
            }
        }
        if (!(this.lock as String?).isNullOrEmpty()) {
            spannableString.setSpan(URLSpan(this.lock as String), 0, text.length, 0)
        }
        if (!(this.host as String?).isNullOrEmpty()) {
            spannableString.setSpan(
                LocaleSpan(Locale.forLanguageTag(this.host as String)),
                0,
                text.length,
                0
            )
        }
        return spannableString
    }

    /**
     * Takes the task that postCallbackDelayed stored for key, under the same lock object, and
     * unposts it from the handler only if one was found; an unknown key does nothing.
     */
    fun cancelPendingCallback(key: TaskKey) {
        val runnable: Runnable? = synchronized(this.lock!!) {
            (this.list as LinkedHashMap<TaskKey, Runnable?>).remove(key)
        }
        if (runnable != null) {
            ((this.state as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Does nothing unless the dispatcher's in-progress priority is 0; otherwise it records the
     * target found for priority -1, that priority and the callback. Without an event, it stops
     * after that bookkeeping. With an event, the target's handler receives it by kind: kind 0
     * forwards it over the engine's method channel or logs a warning when there is no engine, kind
     * 2 prepares the fragment manager and queues a back-start action, and other kinds are skipped.
     */
    fun onBackStarted(callback: BackCallback, event: BackGestureEvent?) {
        val dp: BackDispatcher? = this.host as BackDispatcher
        if (dp!!.inProgressPriority != 0) {
            return
        }
        dp.inProgressTarget = dp.findTarget(-1)
        dp.inProgressPriority = -1
        dp.inProgressCallback = callback
        if (event == null) {
            return
        }
        val target: BackTarget? = dp.inProgressTarget

        if (target != null) {
            val handler: BackHandlerImpl = target.handler

            val adapter: BackEventAdapter = BackEventAdapter(event)
            // The handler kind tells which host receives the start of the gesture.
            when (handler.kind) {
                0 -> {
                    val fragment: HostFlutterFragment = handler.owner as HostFlutterFragment
                    // A kind 0 fragment that fails its attachment check for this gesture name gets
                    // nothing forwarded.
                    if (fragment.isAttachedFor("startBackGesture")) {
                        val delegate: HostDelegate = fragment.delegate
                        val backEvent: BackEvent = adapter.toBackEvent()
                        delegate.ensureAttached()
                        val engine: EngineHandle? = delegate.engine
                        if (engine != null) {
                            engine.backGestureChannel.channel.invokeMethod(
                                "startBackGesture",
                                BackEventMaps.toMap(backEvent),
                                null
                            )
                        } else {
                            Log.w(
                                "FlutterActivityAndFragmentDelegate",
                                "Invoked startBackGesture() before FlutterFragment was attached to an Activity."
                            )
                        }
                    }
                }
                2 -> {
                    val manager: FragmentManagerCore = handler.owner as FragmentManagerCore
                    if (FragmentManagerCore.isLoggable(3)) {
                        Log.d(
                            "FragmentManager",
                            "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $manager"
                        )
                    }
                    manager.prepareBackStart()
                    manager.enqueueAction(BackStartAction(manager), false)
                }
            }
        }
        // The event is emitted whether or not a target was found.
        dp.eventSink.emit(null, BackStartedEvent(event))
    }

    /**
     * Calls each provider's get once and casts the result, so a provider returning the wrong type
     * fails the cast.
     */
    override fun get(): Any {
        return NotificationActionHelper((this.state as InstanceProvider).get() as Executor,
            (this.host as InstanceProvider).get() as ServiceHandle,
            (this.lock as ScopedProvider).get() as ScopedProvider,
            (this.list as InstanceProvider).get() as ServiceHandle)
    }

    /**
     * Returns the model stored under pw when it is an instance of modelClass. Otherwise it builds
     * one through the factory in host, with pw added to a copy of the extras, and stores it. A
     * model that is found is also bound to its saved state when the factory is the saved-state
     * kind with a lifecycle.
     */
    fun getOrCreate(modelClass: ModelClass, pw: String): HostedModel {
        var model: HostedModel?
        synchronized(this.list as KindToken) {
            model = (this.state as ModelStore).models.get(pw) as HostedModel?
            if (!modelClass.isInstance(model)) {
                // The store key travels in the extras so the factory knows which entry it builds.
                val extras: MutableExtras = MutableExtras(this.lock as ExtrasBase)
                extras.map.put(ModelKeys.viewModelKey, pw)
                val factory: ModelFactory = this.host as ModelFactory
                // Falls back to the narrower factory methods when the wider ones are missing.
                try {
                    model = factory.createForClass(modelClass, extras)
                } catch (abstractMethodError: AbstractMethodError) {
                    try {
                        model = factory.createWithExtras(modelClass.jClass, extras)
                    } catch (abstractMethodError: AbstractMethodError) {
                        model = factory.create(modelClass.jClass)
                    }
                }
                // If pw held a model of another class, put returns it here and that old model is
                // cleared.
                val put: HostedModel? = (this.state as ModelStore).models.put(pw, model!!) as HostedModel?
                put?.clear()
            } else if (this.host is SavedStateModelFactory) {
                val lifecycle: LifecycleRef? = (this.host as SavedStateModelFactory).lifecycle
                if (lifecycle != null) {
                    SavedStateBinder.bindRestoreState(model!!, (this.host as SavedStateModelFactory).registry!!, lifecycle)
                }
            }
        }
        return model!!
    }

    /**
     * Adds the record to the active map keyed by the fragment's who. If any record already sits
     * under that key, the map is left unchanged, even when that record is a different one.
     */
    fun makeActive(record: FragmentRecord) {
        val fragment: AppFragment = record.fragment
        val who: String? = fragment.who
        if ((this.state as HashMap<String?, FragmentRecord?>?)!!.get(who) != null) {
            return
        }
        (this.state as HashMap<String?, FragmentRecord?>).put(fragment.who, record)
        if (FragmentManagerCore.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * Drops a retained fragment from the retained set in lock, then blanks the map entry only if
     * it still points at this exact record. The key stays present with a null value, which the
     * readers below either skip or report as null.
     */
    fun makeInactive(record: FragmentRecord) {
        val state = (this.state as HashMap<String?, FragmentRecord?>)
        val fragment: AppFragment = record.fragment
        if (fragment.retainInstance) {
            (lock as RetainedFragments).remove(fragment)
        }
        if (state[fragment.who] === record && state.put(fragment.who, null as FragmentRecord?) != null && FragmentManagerCore.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Looks up who in this store only, without descending into child managers; a missing key or a
     * blanked entry returns null.
     */
    fun findActiveFragment(s: String?): AppFragment? {
        val record: FragmentRecord? = (this.state as HashMap<String?, FragmentRecord?>?)!!.get(s)
        if (record != null) {
            return record.fragment
        }
        return null
    }

    /**
     * Searches depth-first: an active fragment whose who does not match has its child manager's
     * store searched next, and the first match in the map's iteration order wins.
     */
    fun findFragmentByWho(myS: String?): AppFragment? {
        for (record in (this.state as HashMap<String?, FragmentRecord?>?)!!.values) {
            if (record != null) {
                var fragment: AppFragment? = record.fragment
                if (myS != fragment!!.who) {
                    fragment = fragment.childManager.store.findFragmentByWho(myS)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Copies only non-null records, so entries blanked by makeInactive are left out.
     */
    fun getActiveFragments(): ArrayList<FragmentRecord?> {
        val arrayList: ArrayList<FragmentRecord?> = ArrayList<FragmentRecord?>()
        for (record in (this.state as HashMap<String?, FragmentRecord?>?)!!.values) {
            if (record != null) {
                arrayList.add(record)
            }
        }
        return arrayList
    }

    /**
     * Unlike getActiveFragments, this adds one element per key, with null for keys blanked by
     * makeInactive, so the result's size equals the map's.
     */
    fun getFragments(): ArrayList<AppFragment?> {
        val arrayList: ArrayList<AppFragment?> = ArrayList<AppFragment?>()
        for (record in (this.state as HashMap<String?, FragmentRecord?>?)!!.values) {
            if (record != null) {
                arrayList.add(record.fragment)
            } else {
                arrayList.add(null)
            }
        }
        return arrayList
    }

    /**
     * An empty list returns the immutable empty list without locking. Otherwise the result is a
     * new ArrayList copied under the lock that addFragment takes, so later adds do not show in it.
     */
    fun getAddedFragments(): MutableList<AppFragment?> {
        val updateTitleView: ArrayList<AppFragment?> = this.list as ArrayList<AppFragment?>
        if (updateTitleView.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(updateTitleView) {
            return ArrayList(updateTitleView)
        }
    }

    /**
     * A done signal returns at once. Otherwise the caller takes the suspend lock in state, and
     * collectPending runs only while the signal is still not done. If collectPending throws, the
     * finally block still unlocks, and the signal stays unfinished for a later call.
     */
    suspend fun runSuspended() {
        val signal: Signal = this.host as CompletableSignal
        if (signal.isDone()) {
            return
        }
        val mutex: SuspendLock = this.state as SuspendLock
        mutex.lock()
        try {
            // Re-checked under the lock, another caller may have finished meanwhile.
            if (!signal.isDone()) {
                collectPending()
                signal.finish(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * With a null or empty list in lock, the repository opens a snapshot directly with false.
     * Otherwise a ProcessRunner built from the repository and this helper runs on the repository's
     * serial runner, and its result is the snapshot. Either way, the snapshot is published to the
     * repository's updates.
     */
    suspend fun collectPending() {
        val snapshot: StateSnapshot
        val repository: StateRepository = list as StateRepository
        if ((lock as List<*>?).isNullOrEmpty()) {
            snapshot = repository.open(false) as StateSnapshot
        } else {
            val runner: SerialRunner = repository.codeSource()
            val block = ProcessRunner(repository, this)
            snapshot = runner.execute(block) as StateSnapshot
        }
        repository.updates.publish(snapshot)
    }

    /**
     * Passes obj through the encoder's a method and sends it on the channel named by state; a null
     * reply sends with no callback, and otherwise replies come back through a ReplyAdapter.
     */
    fun sendEvent(obj: Any?, reply: ReplyCallback?) {
        (this.host as MessageBus).sendWithCallback(this.state as String, (this.lock as MessageEncoder).a(obj), if (reply == null) null else ReplyAdapter(this, reply, 0.toByte()))
    }

    /**
     * With a task queue in list, the handler is subscribed with that queue; otherwise it is
     * registered directly. In both cases a null handler is passed on as null rather than wrapped.
     */
    fun setHandler(handler: MessageCallback?) {
        val queue = this.list as TaskQueue?
        val bus = this.host as MessageBus
        if (queue != null) {
            bus.subscribe(this.state as String, if (handler == null) null else CallbackBridge(this, handler, 6.toByte(), false), queue)
            return
        }
        bus.register(this.state as String, if (handler == null) null else CallbackBridge(this, handler, 6.toByte(), false))
    }

    /**
     * A non-null bundle replaces the entry for s, and null removes it; either way, the previous
     * bundle for s, or null, is returned.
     */
    fun putSavedState(bundle: Bundle?, s: String): Bundle? {
        if (bundle != null) {
            return (this.host as HashMap<String?, Bundle?>?)!!.put(s, bundle)
        }
        return (this.host as HashMap<String?, Bundle?>?)!!.remove(s)
    }

    /**
     * The task is stored in the map under the lock that cancelPendingCallback takes, then posted
     * to the handler with a fixed delay, so a cancel by the same key can find and unpost it.
     */
    fun postCallbackDelayed(key: TaskKey) {
        val u = TaskRunnable(this, key, 7.toByte())
        synchronized(this.lock!!) {
            (this.list as LinkedHashMap<TaskKey, Runnable?>).put(key, u)
        }
        ((this.state as HandlerHolder).handler as Handler).postDelayed(u, 5400000L)
    }


}

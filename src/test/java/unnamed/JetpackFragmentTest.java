/*
 * Robolectric tests for a fragment layer and its surroundings. They cover the fragment store, host
 * events passed from an activity to added fragments, lifecycle dispatch up to a parent manager,
 * activity results, result launchers, back gestures, view models with saved state, and the process
 * lifecycle. Most tests use added to put a recording fragment F into a manager. They then compare
 * the exact sequence of values F collects in got. Tests built on MainActivity drive a real
 * activity controller, so host callbacks take the platform path; the other tests build managers
 * directly.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.res.Configuration;
import java.util.*;
import net.lanrario.onexray.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JetpackFragmentTest {
    /**
     * Each callback appends one value to got, so a test can check both which events arrived and
     * their order.
     */
    static class F extends AppFragment {
        final List<Object> got = new ArrayList<>();
        /**
         * A result is recorded as request/result/data; for example, request 7 with result -1 and
         * no data gives "7/-1/null".
         */
        public void v(int rq, int rc, Intent d) { got.add(rq + "/" + rc + "/" + d); }
        public void onConfigurationChanged(Configuration c) { got.add(c); }
        public void onLowMemory() { got.add("low"); }
        public void onMultiWindowModeChanged(boolean m) { got.add("mw" + m); }
        public void onPictureInPictureModeChanged(boolean m) { got.add("pip" + m); }
    }

    /**
     * parentManager is set before the fragment is stored. Adding the fragment and making a record
     * active are separate steps, and both are needed before lookups by who can find it.
     */
    static F added(FragmentManagerCore m) {
        F f = new F();
        f.parentManager = m;
        m.c.addFragment(f);
        m.c.makeActive(new FragmentRecord(f));
        return f;
    }

    /**
     * The check uses contains, not equals, so a message that carries text after msg still matches.
     */
    static void throwsMsg(Class<? extends Throwable> t, String msg, org.junit.function.ThrowingRunnable r) {
        assertTrue(assertThrows(t, r).getMessage().contains(msg));
    }

    @Test public void fragmentStore() {
        FragmentManagerCore m = new FragmentManagerCore();
        F f = added(m);
        assertTrue(f.added);
        assertEquals(Collections.singletonList(f), m.c.getAddedFragments());
        // Adding a fragment that is already in the store throws, and the store is left unchanged.
        throwsMsg(IllegalStateException.class, "Fragment already added: ", () -> m.c.addFragment(f));
        FragmentRecord second = new FragmentRecord(f);
        m.c.makeActive(second); // the first record stays
        assertSame(f, m.c.findActiveFragment(f.who));
        F child = added(f.childManager);
        // A lookup through the top manager's store also finds a fragment held in a child manager
        // of an active fragment.
        assertSame(child, m.c.findFragmentByWho(child.who));
        assertNull(m.c.findFragmentByWho("nobody"));
        m.c.makeInactive(second); // not the stored record: kept
        assertEquals(1, m.c.getActiveFragments().size());
        // The store's lock object is the RetainedFragments holder. A retained fragment is kept
        // there under its who.
        RetainedFragments kept = (RetainedFragments) m.c.getLock();
        kept.retained.put(f.who, f);
        f.retainInstance = true;
        // Making the stored record inactive while retainInstance is set removes the fragment from
        // both the retained map and the active list.
        m.c.makeInactive(m.c.getActiveFragments().get(0));
        assertTrue(kept.retained.isEmpty() && m.c.getActiveFragments().isEmpty());
        // The fragment list still holds one entry, which is now null.
        assertEquals(Collections.singletonList(null), m.c.getFragments());
        android.os.Bundle b = new android.os.Bundle();
        // putSavedState returns the value stored before under the key. Storing b returns null,
        // storing null then returns b, and storing null again returns null.
        assertNull(m.c.putSavedState(b, "w"));
        assertSame(b, m.c.putSavedState(null, "w"));
        assertNull(m.c.putSavedState(null, "w"));
    }

    @Test public void hostEventsReachAddedFragmentsOfTheActivity() {
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = ac.get();
        F f = added(a.o());
        F child = added(f.childManager);
        Configuration cfg = new Configuration(a.getResources().getConfiguration());
        cfg.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ac.configurationChange(cfg); // a rotation: handled by the activity, not a recreation
        assertSame(a, ac.get());
        // Level 40 adds nothing to got; only level 80 becomes "low".
        a.onTrimMemory(40);
        a.onTrimMemory(80);
        a.onMultiWindowModeChanged(true, cfg);
        a.onPictureInPictureModeChanged(false, cfg);
        assertEquals(Arrays.asList(cfg, "low", "mwtrue", "pipfalse"), f.got);
        assertTrue(child.got.isEmpty()); // not recursive: child managers hear their own listeners
        // A listener of type 2 passes a multi-window state to the fragments of the manager it was
        // given.
        new ConfigChangeListener(f.childManager, (byte) 2).accept(new MultiWindowState(true));
        assertEquals(Collections.singletonList("mwtrue"), child.got);
        f.added = false; // a child manager whose parent fragment is not added hears nothing
        // With the parent fragment marked as not added, this level-80 event is dropped and got
        // keeps its single entry.
        new ConfigChangeListener(f.childManager, (byte) 1).accept(80);
        assertEquals(1, child.got.size());
        // Stopping through the handler marks both the activity's manager and the nested child
        // manager as stopped.
        new DelegatingHandler(a).stop();
        assertTrue(a.o().stopped && f.childManager.stopped);
    }

    @Test public void lifecycleCallbacksGoToTheParentDispatcher() {
        FragmentManagerCore top = new FragmentManagerCore();
        F p = added(top);
        F f = added(p.childManager);
        // A child manager's dispatcher forwards to the top manager's dispatcher.
        p.childManager.o.onPreviousStarted(f, false); // no registrations: returns
        ((List<Object>) top.o.second).add(new Object());
        // Once the top dispatcher's list holds an object that is not a registration, the same call
        // from the child fails, which shows the call reached the parent.
        assertThrows(RuntimeException.class, () -> p.childManager.o.onPreviousStarted(f, false));
    }

    @Test public void activityResultReachesTheAskingFragment() {
        FragmentManagerCore m = new FragmentManagerCore();
        F f = added(added(m).childManager);
        DelegatingHandler h = new DelegatingHandler(m, (byte) 0);
        // With no pending request, the result is dropped and nothing is delivered.
        h.onActivityResult(new ActivityOutcome(-1, null)); // nothing pending: logged
        m.F.add(new PendingResultRequest("gone", 1));
        m.F.add(new PendingResultRequest(f.who, 7));
        // Pending requests are taken from the end of the queue. This call answers f's request 7
        // with result -1 and leaves "gone" for the next call.
        h.onActivityResult(new ActivityOutcome(-1, null));
        assertEquals(Collections.singletonList("7/-1/null"), f.got);
        // The request for "gone" matches no fragment, so f receives nothing and the queue ends up
        // empty.
        h.onActivityResult(new ActivityOutcome(0, null)); // unknown fragment: logged
        assertTrue(m.F.isEmpty());
        assertEquals(1, f.got.size());
    }

    /**
     * Reg records each launch as "code:input", and fail makes onLaunch throw.
     */
    static class Reg extends ResultRegistry {
        final List<Object> launched = new ArrayList<>();
        boolean fail;
        public void onLaunch(int code, ResultContract c, Object in) {
            if (fail) throw new IllegalStateException("boom");
            launched.add(code + ":" + in);
        }
    }

    @Test public void resultLauncher() {
        Reg r = new Reg();
        r.keysToRequestCodes.put("k", 7);
        ResultLauncher l = new ResultLauncher(r, "k", new IntentContract(), (byte) 0);
        // Key "k" maps to request code 7, so onLaunch receives 7 and "in", and the key is recorded
        // as launched.
        l.launch("in");
        assertEquals(Arrays.asList("7:in"), r.launched);
        assertEquals(Arrays.asList("k"), r.launchedKeys);
        r.launchedKeys.clear();
        r.fail = true;
        throwsMsg(IllegalStateException.class, "boom", () -> l.launch("x"));
        // When onLaunch throws, the key is taken back out of launchedKeys before the exception
        // reaches the caller.
        assertTrue(r.launchedKeys.isEmpty());
        l.unregister();
        throwsMsg(IllegalStateException.class, "Attempting to launch an unregistered ActivityResultLauncher", () -> l.launch("y"));
    }

    @Test public void backGestures() {
        BackDispatcher d = new BackDispatcher();
        NotificationActionHelper in = new NotificationActionHelper(null, d, null, new LinkedHashSet<>());
        HostFlutterFragment ff = new HostFlutterFragment();
        ff.delegate = new HostDelegate();
        ff.delegate.attached = true;
        EngineMessenger engine = new EngineMessenger(), dart = new EngineMessenger();
        engine.peer = dart;
        List<Object> calls = new ArrayList<>();
        // The receiving side decodes each message on the back-gesture channel with the standard
        // method codec.
        dart.i("flutter/backgesture", (m, r) -> calls.add(FlutterStandardMethodCodec.INSTANCE.b(m)), null);
        ff.delegate.engine = new EngineHandle(engine);
        BackHandlerImpl flutter = new BackHandlerImpl(ff, 0);
        in.addCallback(flutter);
        // Adding the same callback a second time does not register a second target.
        in.addCallback(flutter);
        assertEquals(1, d.targets.size());
        // Priority 2 is rejected.
        throwsMsg(IllegalArgumentException.class, "Unsupported priority value: 2", () -> in.addWithPriority(flutter, 2));
        BackGestureEvent ev = new BackGestureEvent(1f, 2f, 0.5f, 1);
        in.onBackStarted(flutter, ev);
        FlutterMethodCall call = (FlutterMethodCall) calls.get(0);
        assertEquals("startBackGesture", call.a);
        // The touch position (1f, 2f) is sent as a list of doubles.
        assertEquals(Arrays.asList(1.0, 2.0), ((Map) call.b).get("touchOffset"));
        // Starting a gesture also publishes a BackStartedEvent carrying the same event to the
        // dispatcher's state.
        assertEquals(ev, ((BackStartedEvent) d.eventSink.state.getValue()).event);
        in.onBackStarted(flutter, ev); // a gesture in progress: ignored
        assertEquals(1, calls.size());
        // After the in-progress priority is reset to 0 and a handler is added at priority 0, a new
        // start reaches the fragment manager, which queues a BackStartAction.
        d.inProgressPriority = 0;
        FragmentManagerCore fm = new FragmentManagerCore();
        in.addWithPriority(new BackHandlerImpl(fm, 2), 0);
        in.onBackStarted(flutter, ev);
        assertTrue(fm.backStarted);
        assertTrue(fm.pendingActions.get(0) instanceof BackStartAction);
    }

    static class M extends ViewModelHolder {
        int cleared;
        protected void onCleared() { cleared++; }
    }

    /**
     * The factory records the view model key it finds in the extras, then builds M or a
     * LoaderManagerModel depending on the requested class.
     */
    static class Factory extends SavedStateModelFactory {
        final List<Object> keys = new ArrayList<>();
        Factory(LifecycleHost l, RestoreRegistry r) { super(l, r); }
        public ViewModelHolder createWithExtras(Class<?> c, MutableExtras e) {
            keys.add(e.map.get(ModelKeys.viewModelKey));
            return c == M.class ? new M() : new LoaderManagerModel();
        }
    }

    @Test public void viewModelsAndSavedState() {
        ModelStore store = new ModelStore();
        ContextComponentHolder owner = new ContextComponentHolder();
        LifecycleImpl lc = (LifecycleImpl) owner.getStateHolder();
        RestoreRegistry reg = new RestoreRegistry();
        Factory fac = new Factory(lc, reg);
        NotificationActionHelper p = new NotificationActionHelper(store, fac, ExtrasBase.EMPTY);
        M m = (M) p.getOrCreate(new JavaClassReference(M.class), "k");
        HandleController hc = new HandleController();
        // The holder carries a HandleController under the saved-state tag, so fetching it binds it
        // to the lifecycle and the registry.
        m.tagStore.tags.put("androidx.lifecycle.savedstate.vm.tag", hc);
        lc.setState(LifecycleState.CREATED);
        assertSame(m, p.getOrCreate(new JavaClassReference(M.class), "k"));
        // The factory ran once; the second request for key "k" returned the cached model.
        assertEquals(Arrays.asList("k"), fac.keys);
        assertTrue(hc.attached);
        // While the lifecycle is only CREATED, no recreator is scheduled.
        assertFalse(reg.recreatorPending);
        lc.setState(LifecycleState.STARTED); // the deferred recreation runs on start
        assertTrue(reg.recreatorPending);
        // Asking for a different class under the same key replaces the model and clears the old
        // one once.
        assertTrue(p.getOrCreate(new JavaClassReference(LoaderManagerModel.class), "k") instanceof LoaderManagerModel);
        assertEquals(1, m.cleared);
        assertFalse(hc.attached); // clear closes the controller
        LoaderLifecycleOwner host = new LoaderLifecycleOwner() { };
        TaggedHolder a = new TaggedHolder(host, store), b = new TaggedHolder(host, store);
        // Two holders on the same store share one model.
        assertSame(a.second, b.second);
        assertTrue(a.toString(), a.toString().matches("LoaderManager\\{[0-9a-f]+ in JetpackFragmentTest\\$\\d+\\{[0-9a-f]+}}"));
    }

    @Test public void stopAndHostReachChildManagers() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        F f = new F(), child = new F();
        c.get().o().add(f);
        f.childManager.add(child);
        // The call travels up from the grandchild manager to the activity host; it is expected to
        // complete without an exception.
        child.childManager.o.onNextStopped(child, false); // each manager reaches the host
        c.get().onTrimMemory(80);
        // The trim event reaches a fragment two managers deep when the fragments were added
        // through add.
        assertEquals(Arrays.asList("low"), child.got);
        c.pause().stop();
        assertTrue(c.get().o().stopped && child.childManager.stopped);
    }

    @Test public void deferredRecreationRunsWhenResumedFromCreated() {
        LifecycleImpl lc = (LifecycleImpl) new ContextComponentHolder().getLifecycle();
        RestoreRegistry reg = new RestoreRegistry();
        M m = new M();
        m.tagStore.tags.put("androidx.lifecycle.savedstate.vm.tag", new HandleController());
        lc.setState(LifecycleState.CREATED);
        // The state is bound while only CREATED, so recreation is deferred until the lifecycle
        // moves further.
        SavedStateBinder.bindRestoreState(m, reg, lc);
        lc.setState(LifecycleState.RESUMED);
        // Moving directly to RESUMED passes through STARTED, which runs the deferred recreation.
        assertTrue(reg.recreatorPending);
    }

    @Test public void processLifecycleFollowsTheActivity() {
        // ProcessLifecycle is a single shared instance, so the test first sets its counters and
        // sent flags to a known state.
        ProcessLifecycle p = ProcessLifecycle.INSTANCE;
        p.startedCounter = p.resumedCounter = 0; // activities of other tests are never stopped
        p.pauseSent = p.stopSent = true;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LifecycleState.RESUMED, p.getLifecycle().state);
        c.pause().stop();
        assertEquals(LifecycleState.RESUMED, p.getLifecycle().state); // the pause waits 700 ms
        // Once the 700 ms delay has elapsed, the process lifecycle drops to CREATED.
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(LifecycleState.CREATED, p.getLifecycle().state);
    }
}

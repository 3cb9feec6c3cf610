/*
 * Tests for hand-written continuation frames and coroutine lambdas. Some are driven directly
 * through invokeSuspend with the shared continuation C; others run inside runBlocking via run. C
 * records every value it is resumed with in done, so a test can see what a frame passed on to its
 * owner. Later tests cover a ref-counted resource released after a delay, error reporting in
 * runAndShutdown, provider classes, and a WhileSubscribed sharing policy timed on the paused main
 * looper.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataCoroutineTest {
    /**
     * Static and never cleared; framesResumeTheirOwner expects it to hold exactly one value, "d".
     */
    static final List<Object> done = new ArrayList<>();
    static final Continuation<Object> C = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { done.add(r); }
    };

    /**
     * Runs the lambda on an event loop in the calling thread and returns its result once it
     * completes.
     */
    static Object run(Function2 f) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    /**
     * The Object array goes to the vararg overload, so each element is emitted in order.
     */
    static WrappedFlow flowOf(Object... v) {
        return new WrappedFlow(FlowKt.flowOf(v));
    }

    @Test
    public void framesResumeTheirOwner() {
        // n counts download calls, so the test can show that invokeSuspend calls it once.
        int[] n = new int[1];
        ProcessContinuation p = new ProcessContinuation(new Downloader() {
            public Object download(Continuation c) { n[0]++; return "d"; }
        }, C);
        // invokeSuspend stores the incoming result, leaves label negative and returns what
        // download returned.
        assertEquals("d", p.invokeSuspend("r"));
        assertTrue(p.result == "r" && p.label < 0 && n[0] == 1);
        // resumeWith runs the body again and passes the unsuspended result "d" to C.
        p.resumeWith("r2");
        assertEquals(asList("d"), done);
        StateMachineContinuation s = new StateMachineContinuation(new ItemSource() {
            public Object collect(FlowCollector c, Continuation k) { return "c"; }
        }, null);
        assertEquals("c", s.invokeSuspend("r"));
        assertEquals("x", new SuspendDispatchContinuation((v, k) -> "x", null).invokeSuspend(1));
        Object[] out = {"o"};
        // An ordinary value is wrapped in ResultWrapper, while the suspension marker passes
        // through unwrapped.
        SuspendInvokeContinuation i = new SuspendInvokeContinuation((v, f, t, k) -> out[0], null);
        assertEquals("o", ((ResultWrapper) i.invokeSuspend(2)).value);
        out[0] = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(out[0], i.invokeSuspend(3));
    }

    @Test
    public void receiverScopedApplyAndFirstSource() throws Exception {
        g02 x = new g02() {};
        ui1 receiver = () -> x;
        // Tag 9 takes a SingleArgFunction and tag 10 an h22. Each returns its marker only when
        // called with x, the value receiver supplies.
        assertEquals("r", new SuspendTask(C, (SingleArgFunction) v -> v == x ? "r" : null, (byte) 9).e(receiver, C));
        assertEquals("s", new SuspendTask(C, (h22) v -> v == x ? "s" : null, (byte) 10).e(receiver, C));
        Source s1 = new Source() {}, e = Sources.Empty;
        List<Object> got = new ArrayList<>();
        // Three inputs give [s1, Empty, Empty]: the first non-Empty source wins over later ones,
        // an empty array gives Empty, and an all-Empty array gives Empty.
        for (Source[] a : new Source[][] {{e, s1, new Source() {}}, {}, {e, e}}) {
            new FirstAvailableCollector().invoke((v, k) -> got.add(v), a, C);
        }
        assertEquals(asList(s1, e, e), got);
    }

    @Test
    public void lambdasAwaitAndShare() throws Exception {
        ReplaySharedFlow shared = new ReplaySharedFlow(1);
        // Eager sharing collects 1, 2, 3 into a replay cache of size 1, so only the last value, 3,
        // remains.
        run(new SuspendTaskLambda(SharingStartedPolicies.EAGERLY, flowOf(1, 2, 3), shared, null, (byte) 3));
        assertEquals(asList(3), ((MutableSharedFlow<?>) shared.flow).getReplayCache());
        assertEquals(42, run(new TaskLambda((SingleArgFunction) c -> 42, null, (byte) 11)));
        List<Object> got = new ArrayList<>();
        // Tag 8 passes one value to got::add; it lands at index 0, which the final check skips
        // with subList(1, ...).
        run(new TaskLambda((SuspendStep) got::add, null, (byte) 8));
        // The action runs once the flow emits true, after two false values.
        run(new TaskLambda(new WhenReadyAction(new WhenReadyAction.State(flowOf(false, false, true)), () -> got.add("ready")), null, (byte) 0));
        run(new TaskLambda(new FlowValueConsumer(flowOf(1, 2)) {
            public void d(Object v) { got.add(v); }
        }, null, (byte) 2));
        run(new TaskLambda(new WrappedFlow(FlowKt.onEach(FlowKt.flowOf(3, 4), (v, k) -> got.add(v))), null, (byte) 6));
        assertEquals(asList("ready", 1, 2, 3, 4), got.subList(1, got.size()));
    }

    @Test
    public void delayedReleaseAndRunAndShutdown() throws Exception {
        int[] released = new int[1];
        // The release lambda counts calls, so the test can check that release ran exactly once.
        RefCountedResource h = new RefCountedResource("res", () -> released[0]++);
        long t0 = System.nanoTime();
        run(new TaskLambda(h, null, (byte) 99));
        // The release is delayed: the run takes at least one second (1e9 ns).
        assertTrue(System.nanoTime() - t0 >= 1e9);
        assertTrue(h.b && h.f == null && released[0] == 1);
        DelegatingHandler d = new DelegatingHandler((byte) 0, false);
        // released is already 2 when the call returns, so the call waits for its task.
        d.runAndShutdown("t", () -> released[0]++);
        assertEquals(2, released[0]);
        // the finally block's break discards the rethrow: the failure is only reported
        d.runAndShutdown("t", () -> { throw new IllegalStateException("boom"); });
        // The failure shows up as the throwable of the first Tracing log entry.
        assertEquals("boom", ShadowLog.getLogsForTag("Tracing").get(0).throwable.getMessage());
    }

    @Test
    public void daggerProviders() {
        DelegatingHandler h = new DelegatingHandler((byte) 0, false);
        // get throws before initDelegate. initDelegate sets the delegate once, and a second call
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, h::get);
        DelegatingHandler.initDelegate(h, () -> "x");
        assertEquals("x", h.get());
        assertThrows(IllegalStateException.class, () -> DelegatingHandler.initDelegate(h, () -> "y"));
        Executor e = Runnable::run;
        ServiceHandle a = new ServiceHandle() {}, c = new ServiceHandle() {};
        ScopedProvider b = new ScopedProvider(null);
        // Each of the four providers feeds one slot of the built helper; the ScopedProvider's
        // lambda yields b, so getLock returns b. get builds a new helper on each call.
        NotificationActionHelper f = new NotificationActionHelper((InstanceProvider) () -> e,
                (InstanceProvider) () -> a, new ScopedProvider(() -> b), (InstanceProvider) () -> c);
        NotificationActionHelper n1 = (NotificationActionHelper) f.get();
        assertEquals(asList(e, a, b, c), asList(n1.getState(), n1.getHost(), n1.getLock(), n1.getList()));
        assertNotSame(n1, f.get());
        ProvidesNullCheck.checkNotNull("x");
        Exception npe = assertThrows(NullPointerException.class, () -> ProvidesNullCheck.checkNotNull(null));
        assertEquals("Cannot return null from a non-@Nullable @Provides method", npe.getMessage());
    }

    @Test
    public void whileSubscribedStopsAfterTimeoutThenResetsReplay() {
        // The upstream starts at 7, so the shared flow has a value as soon as it subscribes.
        MutableStateFlow<Integer> upstream = StateFlowKt.MutableStateFlow(7);
        ReplaySharedFlow shared = new ReplaySharedFlow(1);
        MutableSharedFlow<?> out = (MutableSharedFlow<?>) shared.flow;
        // The main dispatcher runs on Robolectric's paused main looper, so nothing runs until the
        // looper is idled.
        CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTaskLambda(SharingStarted.Companion.WhileSubscribed(1000, 2000), new WrappedFlow(upstream), shared, null, (byte) 3));
        Job sub = FlowKt.launchIn(out, main);
        ShadowLooper.idleMainLooper();
        assertEquals(asList(7), out.getReplayCache());
        sub.cancel(null);
        // At 999 ms the upstream is still collected.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(1, (int) upstream.getSubscriptionCount().getValue());
        // One more millisecond reaches the 1000 ms stop timeout. The upstream loses its subscriber
        // while the replay cache still holds 7.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(asList(0, 7), asList(upstream.getSubscriptionCount().getValue(), out.getReplayCache().get(0)));
        // After the 2000 ms replay expiry the cache is empty.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(out.getReplayCache().isEmpty());
        // Cancels the scope so the sharing coroutine does not outlive the test.
        CoroutineScopeKt.cancel(main, null);
    }
}

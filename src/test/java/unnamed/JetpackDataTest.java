/*
 * Tests data store, compose runtime and collection helpers from Java by running suspend lambdas
 * inside runBlocking and passing continuations by hand. store builds a ProcessOwner over a file
 * with an Unconfined scope, so started work runs on the calling thread until it first suspends and
 * the results are visible as soon as run returns. Most tests check one rule each: which values a
 * data flow emits, that init tasks run only once under a mutex, how the state cache keeps or
 * replaces versions, and how map, set, listener and slot helpers update shared state. Calls that
 * do not suspend are given the shared continuation C and return their value directly.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JetpackDataTest {
    /**
     * Passed where a continuation is required but the call is expected to return its value without
     * suspending.
     */
    static final Continuation<Object> C = JetpackPlatformTest.C;

    /**
     * Adapts a Java lambda to runBlocking; the block's result is returned and any exception it
     * throws leaves run unchanged, which the assertThrows cases rely on.
     */
    static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> block.invoke(s, c));
    }

    static ProcessOwner store(File f) {
        // Unconfined makes the owner's coroutines start in whichever thread touches them, here the
        // test thread.
        return new ProcessOwner(f, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    /**
     * Unchecked so it can escape the collector lambda, ending collection; the test asserts that it
     * propagates.
     */
    static class Stop extends RuntimeException { }

    static File tmp(String text) throws IOException {
        File f = File.createTempFile("dsx", ".txt");
        f.deleteOnExit();
        Files.writeString(f.toPath(), text);
        return f;
    }

    @Test public void dataFlowEmitsCurrentValueThenNewerVersions() throws Exception {
        ProcessOwner owner = store(tmp("a"));
        List<Object> got = new ArrayList<>();
        // On the first value the collector writes "b" through a nested runBlocking, which makes
        // the flow emit a newer version; on the second it throws Stop.
        FlowValueCollector collector = (v, c) -> {
            got.add(v);
            if (got.size() == 2) throw new Stop();
            try { run((s, k) -> owner.write("b", (Continuation) k)); } catch (InterruptedException e) { throw new AssertionError(e); }
            return Unit.INSTANCE;
        };
        assertThrows(Stop.class, () -> run((s, c) -> new SuspendTaskLambda(owner, (Continuation) null, (byte) 2).e(collector, c)));
        assertEquals(Arrays.asList("a", "b"), got); // the cached "a" (same version) is not emitted twice
        // Once collection ends, the owner's count of active collectors returns to 0.
        assertEquals(0, owner.collectors.get());
        File dir = Files.createTempDirectory("ds").toFile();
        // A directory cannot be read as the data file, so the flow fails with IOException.
        assertThrows(IOException.class, () -> run((s, c) -> new SuspendTaskLambda(store(dir), (Continuation) null, (byte) 2).e(collector, c)));
        // Tag 11 builds a predicate on the given state; going by the checks below, it is true only
        // for a value state whose version is exactly 5, so version 7 and an unread state give
        // false.
        SuspendTask newerThan5 = new SuspendTask((Object) new DataStoreValueState("x", 5), (Continuation) null, (byte) 11);
        assertEquals(true, newerThan5.e(new DataStoreValueState("y", 5), C));
        assertEquals(false, newerThan5.e(new DataStoreValueState("y", 7), C));
        assertEquals(false, newerThan5.e(new DataStoreUnreadState(), C));
    }

    @Test public void initTasksRunOnceUnderTheLockAndPublish() throws Exception {
        File file = tmp("v0");
        ProcessOwner owner = store(file);
        List<Object> ran = new ArrayList<>();
        // The task records the scope it ran with and appends "1" to the current value, so "v0"
        // becomes "v01".
        Function2<Object, Object, Object> task = (scope, c) -> {
            ran.add(scope);
            return ((ProcessScope) scope).updateData((v, k) -> v + "1", (Continuation) c);
        };
        NotificationActionHelper init = new NotificationActionHelper(MutexKt.Mutex(false), new CompletableSignal(), new ArrayList<>(Collections.singletonList(task)), owner);
        run((s, c) -> init.runSuspended((Continuation) c));
        // The second call does not rerun the task: ran stays at one entry and the lock is null
        // once init has finished.
        run((s, c) -> init.runSuspended((Continuation) c));
        assertEquals(1, ran.size());
        assertNull(init.getLock());
        DataStoreValueState published = (DataStoreValueState) owner.g.W.getValue();
        assertEquals("v01", published.b);
        // The new value is both published in the owner's state and written to the file.
        assertEquals("v01", Files.readString(file.toPath()));
        run((s, c) -> new ScopeCloser().closeOwner(owner, (Continuation) c)); // returns: the owner completed
        // After the owner is closed, the scope captured by the init task refuses further updates.
        assertThrows(IllegalStateException.class, () -> run((s, c) -> ((ProcessScope) ran.get(0)).updateData((v, k) -> "late", (Continuation) c)));
        ProcessOwner empty = store(tmp("e"));
        // With no task list, init only reads the file and publishes its contents, "e".
        NotificationActionHelper read = new NotificationActionHelper(MutexKt.Mutex(false), new CompletableSignal(), null, empty);
        run((s, c) -> read.runSuspended((Continuation) c));
        assertEquals("e", ((DataStoreValueState) empty.g.W.getValue()).b);
    }

    @Test public void fileWrittenAndScopeClosedOnce() throws Exception {
        File dir = Files.createTempDirectory("ds").toFile();
        File f = new File(dir, "a.pb");
        run((s, c) -> new FileSyncWriter().write(new FileTarget(f), "x", (Continuation) c));
        assertEquals("x", Files.readString(f.toPath()));
        File missing = new File(new File(dir, "no"), "a.pb");
        // A missing parent directory fails the write with an IOException whose message includes
        // that directory's path.
        IOException e = assertThrows(IOException.class, () -> run((s, c) -> new FileSyncWriter().write(new FileTarget(missing), "x", (Continuation) c)));
        assertTrue(e.getMessage(), e.getMessage().contains(missing.getParent()));
        ExecutorCoroutineDispatcher io = ExecutorsKt.from(Executors.newSingleThreadExecutor(r -> new Thread(r, "ds-io")));
        // The block reports its thread name, showing that closeScope runs it on the dispatcher's
        // single "ds-io" thread.
        ScopeSubject subject = new ScopeSubject(io, () -> Thread.currentThread().getName());
        assertEquals("ds-io", run((s, c) -> new ScopeCloser().closeScope(subject, (Continuation) c)));
        // A scope can be closed only once; the second attempt throws with this message.
        assertEquals("This scope has already been closed.", assertThrows(IllegalStateException.class,
                () -> run((s, c) -> new ScopeCloser().closeScope(subject, (Continuation) c))).getMessage());
        // Closing the dispatcher shuts down its executor thread.
        io.close();
    }

    @Test public void cacheKeepsNewestVersionAndFinalState() {
        ValueHolder cache = new ValueHolder((byte) 15);
        // A new cache starts in EmptyState.
        assertSame(EmptyState.INSTANCE, cache.currentState());
        VersionedState v3 = new VersionedState("a", 3);
        cache.updateState(v3);
        // A value with the same version 3 does not replace the cached one, so v3 stays.
        cache.updateState(new VersionedState("old", 3));
        assertSame(v3, cache.currentState());
        ReadFailedState failed = new ReadFailedState(new IOException(), 1);
        cache.updateState(new VersionedState("b", 4));
        // A failure from version 1 is older than the cached version 4.
        cache.updateState(failed);
        assertEquals("b", ((VersionedState) cache.currentState()).value); // an older failure is dropped
        TerminalState closed = new TerminalState(null);
        cache.updateState(closed);
        // Once a TerminalState is cached, even a newer version 9 is ignored.
        cache.updateState(new VersionedState("c", 9));
        assertSame(closed, cache.currentState());
        ValueHolder failing = new ValueHolder((byte) 15);
        failing.updateState(new ReadFailedState(new IOException(), 5));
        failing.updateState(v3); // a failed read is always replaced
        assertSame(v3, failing.currentState());
    }

    static class Clock extends AbstractCoroutineContextElement implements FrameClockElement {
        /**
         * Keyed with FRAME_CLOCK_KEY so runBlocking puts it in the context where a frame clock
         * lookup finds it.
         */
        Clock() { super(JsonMethodCallCodec.FRAME_CLOCK_KEY); }
    }

    @Test public void composeFrameClockAndLocals() throws Exception {
        List<Object> clocks = new ArrayList<>();
        RecomposerBase recomposer = new RecomposerBase(EmptyCoroutineContext.INSTANCE) {
            public Object c(FrameClockElement clock, Continuation<?> k) { clocks.add(clock); return Unit.INSTANCE; }
        };
        // Without a clock in the context, the task throws before calling the recomposer.
        assertTrue(assertThrows(IllegalStateException.class, () -> new TaskLambda(recomposer, null, (byte) 1).e(null, C)).getMessage().startsWith("A MonotonicFrameClock is not available"));
        Clock clock = new Clock();
        // With the clock in the context, the task passes that exact clock to the recomposer's c
        // once.
        BuildersKt.runBlocking(clock, new TaskLambda(recomposer, null, (byte) 1));
        assertEquals(Collections.singletonList(clock), clocks);
        // Going by these checks, "x" is returned either way, the first flag permits a null value,
        // and null without it throws.
        assertEquals("x", new ProvidedValue(null, "x", false, false).getValue());
        assertEquals("x", new ProvidedValue(null, "x", true, false).getValue());
        assertNull(new ProvidedValue(null, null, true, false).getValue());
        assertEquals("Unexpected form of a provided value", assertThrows(IllegalStateException.class, () -> new ProvidedValue(null, null, false, false).getValue()).getMessage());
        List<Object> found = new ArrayList<>();
        LookupKey key = new LookupKey() { };
        OwnerState owner = new OwnerState();
        owner.table = new LookupTable() { public Object find(Object k) { found.add(k); return null; } };
        // With a table set, evaluating the rule looks up the key the lambda supplies; with a null
        // table the call must not throw.
        KeyedLookupRule.DEFAULT.evaluate(i -> key, null, null, owner, null);
        assertEquals(Collections.singletonList(key), found);
        owner.table = null;
        KeyedLookupRule.DEFAULT.evaluate(i -> key, null, null, owner, null);
    }

    @Test public void multiValueMapOrderedSetObserversAndSlots() throws Exception {
        KeyedValueMap map = new KeyedValueMap();
        TrackedValue v1 = new TrackedValue() { }, v2 = new TrackedValue() { };
        // One value is stored directly, a second turns the entry into a set, and adding v1 again
        // leaves the set unchanged.
        ValueArrayOps.addValue(map, "k", v1);
        assertSame(v1, map.get("k"));
        ValueArrayOps.addValue(map, "k", v2);
        ValueArrayOps.addValue(map, "k", v1);
        assertEquals(new HashSet<>(Arrays.asList(v1, v2)), map.get("k"));
        assertTrue(ValueArrayOps.removeValue(map, "k", v1));
        assertTrue(ValueArrayOps.removeValue(map, "k", v2));
        // Removing the last value drops the key; removing from a missing key returns false.
        assertNull(map.get("k"));
        assertFalse(ValueArrayOps.removeValue(map, "k", v2));

        EntryKey a = new EntryKey() { }, b = new EntryKey() { }, c = new EntryKey() { }, absent = new EntryKey() { };
        Object end = Markers.END_OF_CHAIN;
        // a, b and c are chained through previous and next links, with END_OF_CHAIN at both ends.
        ImmutableHashMap links = ImmutableHashMap.EMPTY.put(a, new LinkPair(end, b)).put(b, new LinkPair(a, c)).put(c, new LinkPair(b, end));
        GlobalState.linkedSet.set(new OrderedSetSnapshot(a, c, links));
        // Removing b links a and c to each other and leaves two entries.
        MapStateUpdater.applyUpdate(b);
        OrderedSetSnapshot s = (OrderedSetSnapshot) GlobalState.linkedSet.get();
        assertEquals(2, s.map.size);
        assertSame(c, ((LinkPair) s.map.get(a)).next);
        assertSame(a, ((LinkPair) s.map.get(c)).previous);
        MapStateUpdater.applyUpdate(absent);
        // An absent key leaves the very same snapshot in place.
        assertSame(s, GlobalState.linkedSet.get());
        MapStateUpdater.applyUpdate(a);
        // Removing the head a makes c the first entry.
        assertSame(c, ((OrderedSetSnapshot) GlobalState.linkedSet.get()).first);

        RegisteredListener l1 = new RegisteredListener() { }, l2 = new RegisteredListener() { };
        ListenerRegistry.listeners = Arrays.asList(l1, l2, l1);
        new MultiCallback(l1, (byte) 0).removeListener();
        // Only the first matching listener is removed, so the later l1 remains.
        assertEquals(Arrays.asList(l2, l1), ListenerRegistry.listeners);

        // Sixteen one-letter keys, so each slot index maps to a single letter.
        Object[] keys = "abcdefghijklmnop".split("");
        long group = 0x8080808080058000L, empty = 0x8080808080808080L;
        // The expected keys come from the asserts: the same word gives a and c (indexes 0 and 2)
        // in first place and i and k (8 and 10) in second place, and with no trailing zero word
        // nothing is emitted.
        assertEquals(Arrays.asList("a", "c"), slots(keys, group, 0L));
        assertEquals(Arrays.asList("i", "k"), slots(keys, empty, group, 0L));
        assertTrue(slots(keys, group).isEmpty());
    }

    static List<Object> slots(Object[] keys, long... controls) {
        List<Object> out = new ArrayList<>();
        FlowCollector<Object> col = (v, k) -> { out.add(v); return Unit.INSTANCE; };
        // The collector appends every key the iteration emits, in order.
        new BitSetIterationCollector(new ControlOwner(new ControlOwner.Table(keys, controls))).invoke(col, C);
        return out;
    }

    @Test public void defaultOwnerStateLooksUp() {
        // A fresh OwnerState is expected to let the lookup run without throwing.
        KeyedLookupRule.DEFAULT.evaluate(i -> new LookupKey() { }, null, null, new OwnerState(), null);
    }
}

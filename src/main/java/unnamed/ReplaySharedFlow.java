/*
 * Wraps a MutableSharedFlow and mirrors each emitted value into a ring buffer that keeps the last
 * replay values. emit writes to the ring first and then delegates to the wrapped flow. headIndex
 * gives the absolute index of the oldest kept value, and h wraps the flow's subscriber count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Replay shared flow; emitted values also go into a power-of-two ring buffer read from replayIndex (guarded by this). */
public final class ReplaySharedFlow extends WrappedFlow implements FlowValueCollector {
    public final Object[] buffer;
    public long replayIndex;
    public int bufferSize;
    private final int replay;

    public ReplaySharedFlow(int replay) {
        // With no extra buffer and SUSPEND overflow, emit suspends while a subscriber lags;
        // MutableSharedFlow rejects a negative replay.
        super(SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND));
        this.replay = replay;
        // Smallest power of two not below replay: replay 1 gives 1, replay 3 gives
        // highestOneBit(5) = 4, and replay 5 gives 8; replay 0 still gets one slot.
        buffer = new Object[Integer.highestOneBit(Math.max(1, replay) * 2 - 1)];
    }

    public long headIndex() {
        return replayIndex;
    }

    public WrappedFlow h() {
        return new WrappedFlow(((MutableSharedFlow<?>) flow).getSubscriptionCount());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // With replay 0 the ring is never written.
        if (replay > 0) {
            synchronized (this) {
                // A power-of-two length lets the mask replace a modulo: with replay 3 and length
                // 4, after three emits (head 0, size 3) the fourth value lands in slot 3.
                buffer[(int) (replayIndex + bufferSize) & (buffer.length - 1)] = value;
                // Once the ring is full, the head advances instead of the size, dropping the
                // oldest value: in that example the fifth emit writes slot (1 + 3) & 3 = 0 and
                // moves the head to 2.
                if (bufferSize == replay) replayIndex++; else bufferSize++;
            }
        }
        // The ring is updated before this call, so it already holds the value while a lagging
        // subscriber keeps emit suspended.
        return ((MutableSharedFlow<Object>) flow).emit(value, continuation);
    }
}

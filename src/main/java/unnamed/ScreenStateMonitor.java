/*
 * Runs two coroutines in the given scope. A collector started at construction sends each stateFlow
 * value, with the current VPN status, to TrafficWidgetHelper, and resume launches a SpeedSampler
 * job. stop cancels both.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/** Traffic of the app's uid: job samples once a second while resumed; stateFlow publishes to the widget. */
public final class ScreenStateMonitor {
    public TaskHandle job;
    public TrafficStats snapshot;
    public final MutableValueFlow stateFlow = new MutableValueFlow(null);
    private final Job widget;
    private final CoroutineScope scope;

    public ScreenStateMonitor(Context context, CoroutineScope scope) {
        this.scope = scope;
        // launchIn starts collecting at once. The VPN status is read from VpnController on each
        // value rather than observed, so a status change alone triggers no widget update.
        widget = FlowKt.launchIn(FlowKt.onEach(stateFlow, (stats, k) -> {
            TrafficWidgetHelper.updateWidgetState(context, (ConnectionState) VpnController.commands.statusFlow.getValue(), (TrafficStats) stats);
            return Unit.INSTANCE;
        }), scope);
    }

    public void resume() {
        // The null check keeps a single sampler, so calling resume again before stop does nothing.
        if (job == null) {
            // The app's uid is read at launch and handed to the sampler together with this
            // monitor.
            job = new TaskHandle(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, k) -> new SpeedSampler(this, Process.myUid()).invoke(s, (Continuation<? super Unit>) k)));
        }
    }

    public void stop() {
        // Clearing job lets a later resume start a fresh sampler.
        if (job != null) job.cancel(null);
        job = null;
        // widget is launched only in the constructor, so after stop a later resume restarts
        // sampling but not the widget collector.
        widget.cancel(null);
    }
}

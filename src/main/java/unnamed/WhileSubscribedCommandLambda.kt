package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/**
 * transformLatest body of a WhileSubscribed start: START while there are subscribers; with none, STOP after the stop
 * timeout, then STOP_AND_RESET_REPLAY_CACHE after the replay expiration (kotlinx StartedWhileSubscribed.command).
 */
class WhileSubscribedCommandLambda(started: SharingStarted, continuation: Continuation<*>?) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    // kotlinx keeps both (ms) private.
    private val stopTimeout = millis(started, "stopTimeout")
    private val replayExpiration = millis(started, "replayExpiration")

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) return collector.emit(SharingCommand.START)
        delay(stopTimeout)
        if (replayExpiration > 0) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }

    private fun millis(started: SharingStarted, name: String) =
        started.javaClass.getDeclaredField(name).apply { isAccessible = true }.getLong(started)
}

/*
 * Polls traffic counters once per loop iteration until the scope turns inactive. The differencing
 * baseline lives in two locals, previousSample and lastTimestamp. owner.snapshot holds the last
 * emitted value and is reused on failure. Each pass reads off the main thread, stamps the time,
 * derives rates, publishes, then advances the baseline.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 速度采样协程体。每 1000 毫秒在 IO 调度器上采样一次，与上一次采样差分计算 rx/tx 速率，
 * 结果写入 [SpeedSourceOwner.snapshot] 并交给 [SpeedSourceOwner.stateFlow]。
 *
 * - 首次采样、时间差不大于 0，或 rx/tx 任一侧累计值回退时，不附加速率。
 * - 采样失败时改发上一次结果去掉速率后的版本，并重置差分基线。
 */
class SpeedSampler(
    private val owner: SpeedSourceOwner,
    private val sourceId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        invokeSuspend(scope)
    }

    private suspend fun invokeSuspend(scope: CoroutineScope) {
        val sink = owner.stateFlow
        var previousSample: TrafficStats? = null
        // Starts at 0, but the first pass never uses dt, because previousSample is still null.
        var lastTimestamp = 0L
        while (scope.isActive) {
            try {
                val raw = withContext(Dispatchers.IO) {
                    readTrafficStats(owner, sourceId)
                }
                // elapsedRealtime is monotonic, so wall-clock changes cannot skew dt.
                val now = SystemClock.elapsedRealtime()
                val dt = now - lastTimestamp

                val enriched = run {
                    val prev = previousSample
                    if (prev != null && dt > 0L) {
                        // 任一侧累计字节回退时不计算速率
                        val isCrossOpenClose = raw.downloadedBytes < prev.downloadedBytes || raw.uploadedBytes < prev.uploadedBytes
                        if (!isCrossOpenClose) {
                            // Example: 1,000,000 then 1,250,000 bytes over dt = 500 ms gives
                            // 250,000 × 1000 / 500 = 500,000 bytes per second, truncated by
                            // toLong.
                            val rxRate = ((raw.downloadedBytes - prev.downloadedBytes) * 1000.0 / dt).toLong()
                            val txRate = ((raw.uploadedBytes - prev.uploadedBytes) * 1000.0 / dt).toLong()
                            raw.withRates(rxRate, txRate)
                        } else {
                            raw
                        }
                    } else {
                        // 首次采样（或 dt <= 0），速度字段为 null
                        raw
                    }
                }
                owner.snapshot = enriched
                sink.emit(enriched)

                // The baseline takes the raw sample even when rates were withheld for a rollback,
                // so the next pass differences against the lowered counter.
                previousSample = raw
                lastTimestamp = now
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 采集失败：沿用上次结果但去掉速度字段，并重置差分基线，
                // 下次正常循环按首次采样处理。
                val safeFallback = owner.snapshot?.withRates(null, null)
                owner.snapshot = safeFallback
                sink.emit(safeFallback)
                previousSample = null
            }
            // The delay sits outside the try, so cancellation here propagates directly. Each
            // period is one second plus the sampling time, which dt absorbs.
            delay(1000L)
        }
    }
}

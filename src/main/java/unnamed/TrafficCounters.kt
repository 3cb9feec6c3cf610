/*
 * Samples one uid's cumulative received and sent bytes and throws IllegalStateException if either
 * count is negative; the rates stay null.
 */
package unnamed

fun readTrafficStats(owner: ScreenStateMonitor, sourceId: Int): TrafficStats {
    val rx = android.net.TrafficStats.getUidRxBytes(sourceId)
    val tx = android.net.TrafficStats.getUidTxBytes(sourceId)
    check(rx >= 0 && tx >= 0) { "No traffic counters for uid $sourceId" }
    return TrafficStats(rx, tx, null, null)
}

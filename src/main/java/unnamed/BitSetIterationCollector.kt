/*
 * Walks the control words two at a time in key-index terms: each long packs 8 control bytes, byte
 * j of word i belonging to key (i shl 3) + j, read from the low byte upward by masking and
 * shifting. Only keys whose control byte has its top bit clear are emitted, in ascending index
 * order.
 */
package unnamed

/**
 * 以 8 个控制字节为一组扫描 [ControlOwner.table] 的控制字，
 * 对控制字节无符号值小于 128 的槽位，把对应的 key 发射给 collector。
 */
class BitSetIterationCollector(private val owner: ControlOwner) {
    suspend operator fun invoke(flowCollector: FlowCollector) {
        invokeSuspend(flowCollector)
    }

    private suspend fun invokeSuspend(flowCollector: FlowCollector) {
        val table = owner.table
        val keys = table.keys
        val controls = table.controls
        // The final long in controls is never scanned. With size 3, lastIndex is 1: word 0 covers
        // keys 0–7 and word 1 covers keys 8–14. A size below 2 emits nothing.
        val lastIndex = controls.size - 2
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var thisGroupControl = controls[i]
            // 整组控制字节的最高位均为 1（没有有效槽位）时跳过该组
            val thisGroupEmpty = thisGroupControl.inv() shl 7 and thisGroupControl and -9187201950435737472L
            if (thisGroupEmpty == -9187201950435737472L) continue
            // 最后一组只检查 7 个槽位
            val incrementsLessThan = if (i < lastIndex) 8 else 7
            for (j in 0 until incrementsLessThan) {
                val control = thisGroupControl and 255L
                if (control < 128L) {
                    // Example: i = 1, j = 2 emits keys[10].
                    flowCollector.emit(keys[(i shl 3) + j])
                }
                thisGroupControl = thisGroupControl shr 8
            }
            if (incrementsLessThan != 8) {
                return
            }
        }
    }
}

/*
 * Each call emits exactly one value to the collector.
 */
package unnamed

/**
 * 从 sources 中选出第一个不等于 [Sources.Empty] 的值并交给 collector；
 * 若全部等于 [Sources.Empty]，则交出 [Sources.Empty]。
 */
class FirstAvailableCollector {
    suspend operator fun invoke(
        collector: ResultHolder, sources: Array<Source>
    ) {
        invokeSuspend(collector, sources)
    }

    private suspend fun invokeSuspend(collector: ResultHolder, sources: Array<Source>) {
        // An empty array also yields Sources.Empty.
        val source = sources.find { it != Sources.Empty } ?: Sources.Empty
        collector.emit(source)
    }
}

package unnamed

/** Syncs a request with its per-library runtimes. */
fun interface SyncOwner {
    suspend fun sync(request: SyncRequest, component: Map<ClipLibraries?, ApmRuntime>, options: SyncOptions): Any?
}

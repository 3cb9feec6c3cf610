package unnamed

/** Sharing start mode. */
typealias tx1 = kotlinx.coroutines.flow.SharingStarted

package unnamed

typealias tx1 = kotlinx.coroutines.flow.SharingStarted

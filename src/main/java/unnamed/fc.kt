package unnamed

typealias fc = kotlinx.coroutines.channels.BufferOverflow

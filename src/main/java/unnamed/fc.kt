package unnamed

/** Channel buffer overflow policy. */
typealias fc = kotlinx.coroutines.channels.BufferOverflow

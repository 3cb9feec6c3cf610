package unnamed

import kotlinx.coroutines.channels.Channel

/** Unlimited channel: k sends and j receives without waiting, answering an `in` on failure. */
class UnboundedChannel {
    @JvmField
    val a: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun k(element: Any?): Any? = a.trySend(element).let { if (it.isSuccess) Unit else ChannelTryFailure(it.exceptionOrNull()) }

    fun j(): Any? = a.tryReceive().let { if (it.isSuccess) it.getOrNull() else ChannelTryFailure(it.exceptionOrNull()) }
}

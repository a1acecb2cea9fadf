package actor

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * A message loop's state: its queue, how many messages are pending, the scope it runs in and the
 * collector each message goes to.
 */
class ChannelState<T>(
    @JvmField val scope: CoroutineScope,
    @JvmField val collector: suspend (T) -> Unit,
) {
    /**
     * Unlimited capacity, so sending never suspends; messages wait until the loop takes them.
     */
    @JvmField val channel = Channel<T>(Channel.UNLIMITED)
    @JvmField val activeCount = AtomicInteger(0)
}

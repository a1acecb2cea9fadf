package app.stepcounter.background

import actor.ChannelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ChannelDrainContinuation<T>(
    private val state : ChannelState<T>
) : suspend (CoroutineScope) -> Unit {

    // Hands queued messages to the collector until no pending message is left.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        check(state.activeCount.get() > 0)
        // Receives one message per pending count; the loop ends when this decrement brings the
        // count back to zero.
        do {
            state.scope.ensureActive()
            state.collector(state.channel.receive())
        } while (state.activeCount.decrementAndGet() != 0)
    }
}

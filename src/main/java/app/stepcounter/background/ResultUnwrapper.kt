/*
 * Collects a flow in one of two ways. For arity 0 it unwraps each StoreState and emits the plain
 * value to the downstream collector held in store. Otherwise it writes each emitted HolderState
 * into a StateHolder.
 */
package app.stepcounter.background

import holders.HolderState
import holders.StateHolder
import kotlinx.coroutines.flow.FlowCollector

class ResultUnwrapper(
    @JvmField val arity: Int,
    @JvmField val store : Any?
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (arity) {
            0 -> {
                val downstream = store as FlowCollector<Any?>
                // Error and final states rethrow their error into the collecting flow, and an
                // unset state throws IllegalStateException.
                val data = when (val state = value as StoreState<*>) {
                    is ErrorState -> throw state.error
                    is FinalState -> throw state.error
                    is ValueState -> state.value
                    is UnsetState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
            else -> {
                (store as StateHolder).state.set(value as HolderState)
            }
        }
    }
}

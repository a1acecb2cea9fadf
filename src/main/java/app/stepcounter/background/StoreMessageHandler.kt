/*
 * Handles one actor message for a DataStoreImpl: reads reload data only when nothing usable is
 * held, and updates are passed to store.update.
 */
package app.stepcounter.background

class StoreMessageHandler<T>(
    val store: DataStoreImpl<T>
) : suspend (StoreMessage<T>) -> Unit {
    override suspend fun invoke(message: StoreMessage<T>) {
        if (message is ReadMessage) {
            when (val currentState = store.state.value) {
                is ValueState -> Unit
                is ErrorState -> {
                    // Only retry when the failure is the one the reader saw.
                    if (currentState === message.lastState) {
                        store.read()
                    }
                }
                // An unset store has never loaded, so it always reads, while a final store refuses
                // to read.
                UnsetState -> store.read()
                is FinalState -> throw IllegalStateException("Can't read in final state.")
                else -> Unit
            }
        } else if (message is UpdateMessage) {
            store.update(message)
        }
    }
}

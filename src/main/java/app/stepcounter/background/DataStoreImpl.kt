package app.stepcounter.background

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** What a data store holds: nothing read yet, a value, a failed read, or closed for good. */
sealed class StoreState<out T>
object UnsetState : StoreState<Nothing>()
class ValueState<T>(@JvmField val value: T) : StoreState<T>()
class ErrorState<T>(@JvmField val error: Throwable) : StoreState<T>()
class FinalState<T>(@JvmField val error: Throwable) : StoreState<T>()

/** A request to a data store: read (again, if the last read failed with lastState) or update. */
sealed class StoreMessage<T>
class ReadMessage<T>(@JvmField val lastState: StoreState<T>?) : StoreMessage<T>()
class UpdateMessage<T>(
    @JvmField val transform: suspend (T?) -> T,
    @JvmField val ack: CompletableDeferred<T>,
) : StoreMessage<T>()

/**
 * A single-file data store: reads its file into state on demand and writes each update through;
 * its file is registered while it is open (see DataStoreFactory).
 */
class DataStoreImpl<T>(
    private val factory: DataStoreFactory,
    private val readFrom: (File) -> T,
    private val writeTo: (File, T) -> Unit,
) {
    @JvmField val state = MutableStateFlow<StoreState<T>>(UnsetState)
    /**
     * Produced on first use only, so each store asks for its file once.
     */
    private val storeFile: File by lazy { BackgroundTask(0, factory).invoke() as File }

    fun file(): File = storeFile

    fun read() {
        // Only an IOException is caught and kept as ErrorState instead of thrown; a later read
        // replaces it.
        state.value = try {
            ValueState(readFrom(file()))
        } catch (e: IOException) {
            ErrorState(e)
        }
    }

    suspend fun update(message: UpdateMessage<T>) {
        // The transform gets null until a read has succeeded, whether the state is unset or
        // failed.
        val next = message.transform((state.value as? ValueState<T>)?.value)
        try {
            writeTo(file(), next)
        } catch (e: IOException) {
            // On a failed write the state keeps its previous value and the waiter gets the
            // exception.
            message.ack.completeExceptionally(e)
            return
        }
        // Set only after the write succeeded, so state never holds a value the file lacks.
        state.value = ValueState(next)
        message.ack.complete(next)
    }

    companion object {
        /**
         * The same lock and set as DataStoreFactory, so both see one registry.
         */
        @JvmField val lock: Any = DataStoreFactory.LOCK
        @JvmField val cache: MutableSet<Any?> = DataStoreFactory.activeFiles
    }
}

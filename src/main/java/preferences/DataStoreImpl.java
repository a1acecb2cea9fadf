package preferences;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

import datastore.DataStoreFactory;
import y0.a_2;

/**
 * A preferences store: reads give a frozen set, and an edit block gets an editable copy that
 * replaces the stored set when the block returns.
 */
public final class DataStoreImpl {
    public final DataStoreFactory delegate;

    public DataStoreImpl(DataStoreFactory delegate) {
        this.delegate = delegate;
    }

    public a_2 data() throws IOException {
        return delegate.read();
    }

    /** Runs the block (receiver: the editable copy) and stores the result. */
    public a_2 edit(Function2 block) throws IOException {
        return delegate.update(current -> {
            // The block edits a copy, so the current set is not changed in place.
            a_2 copy = ((a_2) current).toMutable();
            // The second argument is null; the block's return value is ignored and only the copy
            // is stored.
            block.invoke(copy, null);
            return copy;
        });
    }
}

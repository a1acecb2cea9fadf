package corruption;

import kotlin.jvm.functions.Function1;
import datastore.CorruptionException;
import datastore.CorruptionHandlerBase;
import y0.a_2;

/** Replaces a corrupt store's data with what the given function makes from the failure. */
public final class CorruptionHandler implements CorruptionHandlerBase {
    public final Function1 produceNewData;

    public CorruptionHandler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public a_2 handleCorruption(CorruptionException ex) {
        // The function must return an a_2, else ClassCastException; anything it throws reaches the
        // caller.
        return (a_2) produceNewData.invoke(ex);
    }
}

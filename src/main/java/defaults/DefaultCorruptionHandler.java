package defaults;

import datastore.CorruptionException;
import datastore.CorruptionHandlerBase;
import y0.a_2;

/** Used when a store is given no handler: the corruption is passed on to the reader. */
public final class DefaultCorruptionHandler implements CorruptionHandlerBase {
    @Override
    public a_2 handleCorruption(CorruptionException ex) throws CorruptionException {
        // Rethrowing makes read fail and leaves the file untouched. The next read tries again.
        throw ex;
    }
}

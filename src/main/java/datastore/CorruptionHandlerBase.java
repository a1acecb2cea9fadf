package datastore;

import y0.a_2;

/** Decides what a store holds when its file turns out to be corrupt. */
public interface CorruptionHandlerBase {
    /**
     * What it returns is written over the file. Throwing makes the read fail.
     */
    a_2 handleCorruption(CorruptionException ex) throws CorruptionException;
}

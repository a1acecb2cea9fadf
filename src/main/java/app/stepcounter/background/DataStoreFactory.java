package app.stepcounter.background;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Produces a data store's file (BackgroundTask kind 0) and keeps the set of files that open stores
 * use, so that two stores never share one file.
 */
public final class DataStoreFactory {
    /**
     * Held while activeFiles is read or changed; DataStoreImpl shares this same lock.
     */
    public static final Object LOCK = new Object();
    /** Absolute paths of the files of open stores. Guarded by LOCK. */
    public static final Set activeFiles = new LinkedHashSet();

    /**
     * Supplies the file a store will use.
     */
    public final Function0 fileProvider;

    public DataStoreFactory(Function0 fileProvider) {
        this.fileProvider = fileProvider;
    }
}

package dbhelper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * How a database's open helper is made: where (name, no-backup folder), with which callback, and
 * whether write-ahead logging is on.
 */
public final class HelperConfig {
    public final Context context;
    /**
     * Passed on as the database name; SQLiteOpenHelper treats a null name as an in-memory
     * database.
     */
    public final String name;
    public final SupportSQLiteOpenHelper.Callback errorHandler;
    public final boolean noBackup;
    public final boolean allowFallback;
    /**
     * Unlike the other fields it is not final, so it can be changed after construction.
     */
    public boolean writeAheadLogging;

    public HelperConfig(Context context, String name, SupportSQLiteOpenHelper.Callback errorHandler, boolean noBackup, boolean allowFallback) {
        this.context = context;
        this.name = name;
        this.errorHandler = errorHandler;
        this.noBackup = noBackup;
        this.allowFallback = allowFallback;
    }
}

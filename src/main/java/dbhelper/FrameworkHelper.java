/*
 * Adapts SQLiteOpenHelper's lifecycle to a SupportSQLiteOpenHelper.Callback, taking the schema
 * version from that callback. Each lifecycle override passes the callback a support wrapper
 * obtained through wrap. wrap keeps that wrapper in the shared holder's value, so a given database
 * is handed out as one wrapper for as long as it stays the held one.
 */
package dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import callbacks.VersionCallback;

/**
 * The framework open helper behind a support open helper: each lifecycle call goes to the support
 * callback with the database in its support wrapper (kept in the holder).
 */
public final class FrameworkHelper extends SQLiteOpenHelper {
    public final VersionCallback holder;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowFallback;

    public FrameworkHelper(Context context, String name, VersionCallback holder, SupportSQLiteOpenHelper.Callback callback, boolean allowFallback) {
        // Corruption builds a new wrapper instead of going through wrap, so the callback gets a
        // wrapper around exactly the database that failed.
        super(context, name, null, callback.version, db -> callback.onCorruption(new FrameworkSQLiteDatabase(db)));
        this.holder = holder;
        this.callback = callback;
        this.allowFallback = allowFallback;
    }

    public final SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        // The held wrapper is reused only when it delegates to this same database; a null value or
        // a different database gets a new wrapper, which is stored back in the holder.
        FrameworkSQLiteDatabase wrapped = (FrameworkSQLiteDatabase) holder.value;
        if (wrapped == null || !wrapped.isDelegate(db)) {
            wrapped = new FrameworkSQLiteDatabase(db);
            holder.value = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}

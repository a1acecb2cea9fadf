/*
 * Wraps a support SQLite database for migration steps, passing SQL and bind arguments straight
 * through.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A Room database as migration steps use it.
 */
public final class Database {
    public final SupportSQLiteDatabase database;

    public Database(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public SupportSQLiteStatement prepare(String sql) {
        // A null SQL string returns null instead of compiling, so callers check the result.
        return sql == null ? null : database.compileStatement(sql);
    }
}

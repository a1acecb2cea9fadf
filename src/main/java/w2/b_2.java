/*
 * Inserts a system id row from an f_2 value through a newly compiled statement, replacing any row
 * it conflicts with.
 */
package w2;

/** Inserts system id rows. */
import android.database.sqlite.SQLiteStatement;

public final class b_2 extends u1.f_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, u1.a0_2 database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 2: inserts or replaces a system id row. */
    @Override
    public void t(Object entity) {
        f_2 info = (f_2) entity;
        // The statement is compiled on each call and closed in finally, so it is released even
        // when binding or the insert throws.
        SQLiteStatement statement = database.db.compileStatement("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)");
        try {
            // A null id is bound as SQL NULL, because bindString rejects null.
            if (info.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, info.workSpecId);
            }
            statement.bindLong(2, info.systemId);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}

package y5;

/** Database query helpers. */
import android.database.Cursor;

public final class a_2 {
    private a_2() {
    }

    /** Runs the query on the database. */
    public static Cursor F(u1.a0_2 database, u1.e0_2 query) {
        return database.db.rawQuery(query.sql, query.args);
    }
}

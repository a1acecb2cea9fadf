package y1;

/** A compiled statement. */
import android.database.sqlite.SQLiteStatement;

public final class h_2 {
    public final SQLiteStatement statement;

    public h_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes are 1-based, as in SQLite.
     */
    public void q(int index) {
        statement.bindNull(index);
    }

    /**
     * The value comes before the index. bindString rejects null, so use q for a null value.
     */
    public void E(String value, int index) {
        statement.bindString(index, value);
    }

    /** Runs the update or delete; the count of rows it changed. */
    public int l() {
        return statement.executeUpdateDelete();
    }
}

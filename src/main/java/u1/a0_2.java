package u1;

/** A database: main-thread check (b) and transactions (c begin, o success, k end). */
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class a0_2 {
    public final SQLiteDatabase db;

    public a0_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Fails on the main thread, where the database must not be used. */
    public void b() {
        // Compares threads, so any thread but the main one passes, including background loopers.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        db.beginTransaction();
    }

    public void o() {
        db.setTransactionSuccessful();
    }

    /**
     * Without o before k, endTransaction rolls the transaction back.
     */
    public void k() {
        db.endTransaction();
    }
}

package persistence;

import androidx.room.RoomDatabase;

/**
 * A Room database that checks its state before compiling a statement.
 */
public abstract class Database extends RoomDatabase {
    /** Fails before the database has been opened through its builder. */
    public void assertInitialized() {
        // Called only for its check; the returned helper is dropped.
        getOpenHelper();
    }

    public void assertOpen() {
        // A closed database fails here with a clear message.
        if (!isOpen()) {
            throw new IllegalStateException("Cannot access the database: it is closed.");
        }
    }
}

/*
 * Holds an SQLite database whose constructor creates the events and log_event_dropped tables when
 * absent, turns id lists into SQL IN lists, and keeps a running dropped-event total per log source
 * and reason.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import app.upload.DroppedEvent;

/**
 * The transport's event queue in SQLite: the events, and the counts of those dropped.
 */
public final class EventStore {
    public final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY)");
        // The composite primary key allows one row per (log_source, reason) pair, which
        // recordDropped relies on to add to a total rather than insert duplicates.
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(1, 2, 3)" for the ids 1, 2 and 3. */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            // Each id must be a Number, or the cast throws; an empty iterable yields "()".
            sb.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Adds the dropped count to the log source's total for that reason. */
    public void recordDropped(DroppedEvent event) {
        // The reason is stored by enum ordinal, so reordering that enum changes what stored rows
        // mean.
        String[] key = {event.logSource, String.valueOf(event.reason.ordinal())};
        // Seeding a zero row first lets the UPDATE always find one; an existing total is left
        // alone, so drops of 3 then 2 sum to 5.
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{event.count, event.logSource, event.reason.ordinal()});
    }
}

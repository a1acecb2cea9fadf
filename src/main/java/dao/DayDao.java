package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.DayRecord;

/**
 * Queries on the `day` table. Dates are ISO strings (yyyy-MM-dd), so they sort and compare in
 * calendar order.
 */
public interface DayDao {
    /** Adds a row; an existing row for the same date is kept. */
    void insert(DayRecord day);

    /** Adds a row or replaces the one with the same date. */
    void upsert(DayRecord day);

    /**
     * Matches on the record's date; no row for that date means nothing changes.
     */
    void update(DayRecord day);

    /**
     * Sets the count rather than adding to it; a date with no row is left without one.
     */
    void updateSteps(int steps, String date);

    /** Adds to the stored walking time of the date's row, if it has one. */
    void addDuration(long millis, String date);

    /**
     * Null when the date has no row.
     */
    DayRecord getDay(String date);

    LiveData<DayRecord> getDayLive(String date);

    /** Rows from {@code from} to {@code to}, both included, oldest first. */
    List<DayRecord> getDays(String from, String to);

    LiveData<List<DayRecord>> getDaysLive(String from, String to);
}

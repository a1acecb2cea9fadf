package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import java.time.LocalDate;
import java.util.List;

import dao.DayDao;

import kotlin.ranges.ClosedRange;

import model.DayRecord;

/**
 * The day rows of the database, keyed by date. Reads and writes run on the calling thread (the
 * database allows main-thread queries); the live results follow the table as it changes.
 */
public final class DayRepository {
    public final DayDao dao;

    public DayRepository(DayDao dao) {
        this.dao = dao;
    }

    /** Adds the day's row unless one exists for that date. */
    public final void insert(DayRecord record) {
        dao.insert(record);
    }

    /** Writes the day's row, replacing one for the same date. */
    public final void emit(DayRecord record) {
        dao.upsert(record);
    }

    public final void updateDay(DayRecord record) {
        dao.update(record);
    }

    public final void updateSteps(int steps, LocalDate date) {
        // Dates are stored as LocalDate.toString text (yyyy-MM-dd), so for four-digit years text
        // order is date order.
        dao.updateSteps(steps, date.toString());
    }

    /** Adds to the walking time of the date's row in one update, so a step write at the same moment stays. */
    public final void addDuration(long millis, LocalDate date) {
        dao.addDuration(millis, date.toString());
    }

    /** Sets the steps of the date's row, if it has one. */
    public final void loadTodaySteps(int steps, LocalDate date) {
        updateSteps(steps, date);
    }

    public final DayRecord findByDate(LocalDate date) {
        return dao.getDay(date.toString());
    }

    public final DayRecord getRecord(LocalDate date) {
        return findByDate(date);
    }

    public final DayRecord fetchDayData(LocalDate date) {
        return findByDate(date);
    }

    public final DayRecord getCurrentDay() {
        // Today is taken from the system clock in the default time zone, so changing the zone can
        // change which row is read.
        return findByDate(LocalDate.now());
    }

    public final LiveData<DayRecord> getDayLiveData(LocalDate date) {
        return dao.getDayLive(date.toString());
    }

    public final LiveData<DayRecord> dayLiveData(LocalDate date) {
        return getDayLiveData(date);
    }

    /** The date's row as it changes (null while there is none). */
    public final LiveData<DayRecord> fetchMonthData(LocalDate date) {
        return new Following<>(getDayLiveData(date));
    }

    public final List<DayRecord> getRecords(ClosedRange<LocalDate> range) {
        // Both ends are included; the range works on the text form because yyyy-MM-dd sorts like
        // the dates themselves.
        return dao.getDays(range.getStart().toString(), range.getEndInclusive().toString());
    }

    /** The rows of the range, oldest first, as they change. */
    public final LiveData<List<DayRecord>> observeRecords(ClosedRange<LocalDate> range) {
        return new Following<>(dao.getDaysLive(range.getStart().toString(), range.getEndInclusive().toString()));
    }

    /** Repeats a source's values while it has observers of its own. */
    static final class Following<T> extends LiveData<T> implements Observer<T> {
        final LiveData<T> source;

        /**
         * Subscribes to nothing yet; the source is followed only once this has active observers.
         */
        Following(LiveData<T> source) {
            this.source = source;
        }

        @Override
        protected void onActive() {
            // Subscribed only while active, so an unobserved wrapper does not keep the source
            // observed.
            source.observeForever(this);
        }

        @Override
        protected void onInactive() {
            // Leaving the source when the last observer goes inactive; a later observer
            // resubscribes and gets the latest value.
            source.removeObserver(this);
        }

        @Override
        public void onChanged(T value) {
            // observeForever delivers on the main thread, which setValue requires.
            setValue(value);
        }
    }
}

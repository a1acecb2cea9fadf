/*
 * Implements the day queries and writes over Room. Inserts, upserts and full-row updates go
 * through entity adapters that share one column binder. Single-column updates go through shared
 * prepared statements, and reads turn cursor rows into DayRecord through readDay. Each write runs
 * in its own transaction, begun and ended here, after asserting it is not inside a suspending
 * transaction. The LiveData reads watch the `day` table, so any write to it reruns their query.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.DayRecord;

/**
 * DayDao over the `day` table, written the way Room's compiler writes a DAO implementation.
 */
public final class StepDao implements DayDao {
  private final RoomDatabase __db;

  /**
   * OR IGNORE: when a row with the same date already exists, the insert does nothing and the
   * stored row is left untouched.
   */
  private final EntityInsertionAdapter<DayRecord> __insertionAdapterOfDayRecord;

  /**
   * OR REPLACE: a row with the same date is deleted and the new row written in its place.
   */
  private final EntityInsertionAdapter<DayRecord> __insertionAdapterOfDayRecord_1;

  private final EntityDeletionOrUpdateAdapter<DayRecord> __updateAdapterOfDayRecord;

  /**
   * Shared statements are acquired for each call and released afterwards, so concurrent callers
   * never share bound parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSteps;

  private final SharedSQLiteStatement __preparedStmtOfAddDuration;

  public StepDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayRecord = new EntityInsertionAdapter<DayRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `day` (`date`,`steps`,`goal`,`duration`,`not_reached_goal`,`step_goal_status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DayRecord entity) {
        bindDay(statement, entity);
      }
    };
    this.__insertionAdapterOfDayRecord_1 = new EntityInsertionAdapter<DayRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `day` (`date`,`steps`,`goal`,`duration`,`not_reached_goal`,`step_goal_status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DayRecord entity) {
        bindDay(statement, entity);
      }
    };
    this.__updateAdapterOfDayRecord = new EntityDeletionOrUpdateAdapter<DayRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `day` SET `date` = ?,`steps` = ?,`goal` = ?,`duration` = ?,`not_reached_goal` = ?,`step_goal_status` = ? WHERE `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DayRecord entity) {
        bindDay(statement, entity);
        // Parameter 7 feeds WHERE `date` = ? with the same date as parameter 1, so an update never
        // moves a row to another date; a date with no row updates nothing.
        statement.bindString(7, entity.date.toString());
      }
    };
    this.__preparedStmtOfUpdateSteps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE day SET steps = ? WHERE date = ?";
      }
    };
    this.__preparedStmtOfAddDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE day SET duration = duration + ? WHERE date = ?";
      }
    };
  }

  /**
   * Parameter indexes start at 1 and must follow the column order of every INSERT and UPDATE
   * above. The date is bound in LocalDate's ISO text form, which LocalDate.parse in readDay reads
   * back.
   */
  static void bindDay(final SupportSQLiteStatement statement, final DayRecord entity) {
    statement.bindString(1, entity.date.toString());
    statement.bindLong(2, entity.steps);
    statement.bindLong(3, entity.goal);
    statement.bindLong(4, entity.durationMillis);
    statement.bindLong(5, entity.notReachedGoal);
    statement.bindLong(6, entity.stepGoalStatus);
  }

  @Override
  public void insert(final DayRecord day) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; if it throws, the
    // finally ends the transaction unmarked and it rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayRecord.insert(day);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DayRecord day) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayRecord_1.insert(day);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DayRecord day) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped here.
      __updateAdapterOfDayRecord.handle(day);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSteps(final int steps, final String date) {
    // The int step count widens to long for bindLong.
    updateDay(__preparedStmtOfUpdateSteps, steps, date);
  }

  @Override
  public void addDuration(final long millis, final String date) {
    // Adds to the stored duration; a date with no row changes nothing.
    updateDay(__preparedStmtOfAddDuration, millis, date);
  }

  /** Runs a shared `UPDATE day ... WHERE date = ?` statement with its value and date bound. */
  private void updateDay(final SharedSQLiteStatement statement, final long value, final String date) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement when it is free, or a new one when it is in use;
    // either way it must go back through release.
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindString(2, date);
    // The inner finally ends the transaction before the outer finally releases the statement, so
    // the statement is never returned while its transaction is open.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  @Override
  public DayRecord getDay(final String date) {
    final RoomSQLiteQuery _statement = dayQuery(date);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, without copying, and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // date is the primary key, so there is at most one row; an empty cursor makes moveToFirst
      // false and the result null.
      return _cursor.moveToFirst() ? readDay(_cursor) : null;
    } finally {
      _cursor.close();
      // Returns the query to Room's pool; it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public LiveData<DayRecord> getDayLive(final String date) {
    final RoomSQLiteQuery _statement = dayQuery(date);
    // The query reruns whenever the `day` table changes while the LiveData is active. The
    // statement lives as long as the Callable and is released only in finalize, when the Callable
    // is collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"day"}, false, new Callable<DayRecord>() {
      @Override
      public DayRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readDay(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DayRecord> getDays(final String from, final String to) {
    // BETWEEN includes both ends; when from sorts after to, no row matches and the list is empty.
    final RoomSQLiteQuery _statement = rangeQuery(from, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readDays(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DayRecord>> getDaysLive(final String from, final String to) {
    final RoomSQLiteQuery _statement = rangeQuery(from, to);
    return __db.getInvalidationTracker().createLiveData(new String[] {"day"}, false, new Callable<List<DayRecord>>() {
      @Override
      public List<DayRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readDays(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery dayQuery(final String date) {
    // Queries come from Room's pool sized by argument count, so each one must be released by its
    // caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day WHERE date = ?", 1);
    _statement.bindString(1, date);
    return _statement;
  }

  private static RoomSQLiteQuery rangeQuery(final String from, final String to) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day WHERE date BETWEEN ? AND ? ORDER BY date", 2);
    _statement.bindString(1, from);
    _statement.bindString(2, to);
    return _statement;
  }

  private static List<DayRecord> readDays(final Cursor _cursor) {
    // The list is pre-sized to the row count, so adding rows never grows it.
    final List<DayRecord> _result = new ArrayList<DayRecord>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits every row; an empty result
    // gives an empty list, never null.
    while (_cursor.moveToNext()) {
      _result.add(readDay(_cursor));
    }
    return _result;
  }

  private static DayRecord readDay(final Cursor _cursor) {
    // Column indexes are looked up by name for each row, and a missing column throws
    // IllegalArgumentException. A stored date that is not ISO text makes LocalDate.parse throw.
    final LocalDate _tmpDate = LocalDate.parse(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date")));
    final int _tmpSteps = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "steps"));
    final int _tmpGoal = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "goal"));
    // The duration is read as a long so large totals are not cut to int range.
    final long _tmpDuration = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "duration"));
    final int _tmpNotReachedGoal = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "not_reached_goal"));
    final int _tmpStepGoalStatus = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "step_goal_status"));
    // The argument order must match DayRecord's constructor.
    return new DayRecord(_tmpDate, _tmpSteps, _tmpGoal, _tmpDuration, _tmpNotReachedGoal, _tmpStepGoalStatus);
  }
}

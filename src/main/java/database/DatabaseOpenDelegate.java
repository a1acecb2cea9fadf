/*
 * RoomOpenHelper calls these hooks while it opens the database file. createAllTables builds a
 * fresh file, dropAllTables clears the tables for a destructive migration, onValidateSchema checks
 * the `day` table on disk against the expected columns, and onOpen runs once the file is ready.
 * The room_master_table row written at creation holds the schema hash that RoomOpenHelper compares
 * on later opens.
 */
package database;

import androidx.annotation.NonNull;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalrino.stepcounter.data.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open delegate of AppDatabase_Impl, as Room's compiler writes it: creates, drops and
 * validates the `day` table and hands the opened database to the Room database.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;
  public final int kind;

  public DatabaseOpenDelegate(AppDatabase_Impl database, int version, int kind) {
    // RoomOpenHelper compares this version with the file's own version to decide between creating,
    // migrating or opening as is.
    super(version);
    this.database = database;
    this.kind = kind;
  }

  @Override
  public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
    // `date` is the primary key, which gives one row per date; the OR IGNORE and OR REPLACE
    // inserts depend on that.
    db.execSQL("CREATE TABLE IF NOT EXISTS `day` (`date` TEXT NOT NULL, `steps` INTEGER NOT NULL, `goal` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `not_reached_goal` INTEGER NOT NULL, `step_goal_status` INTEGER NOT NULL, PRIMARY KEY(`date`))");
    db.execSQL(RoomMasterTable.CREATE_QUERY);
    // OR REPLACE keeps a single hash row even if table creation runs again.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd9fd7ccb0af62451be05ab22679ec7b')");
  }

  @Override
  public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `day`");
  }

  /**
   * Left empty: a new database starts with no rows.
   */
  @Override
  public void onCreate(@NonNull final SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(@NonNull final SupportSQLiteDatabase db) {
    // Hands the opened handle to the Room database, which keeps it and starts tracking table
    // changes for the LiveData queries.
    database.internalOnOpen(db);
  }

  @Override
  @NonNull
  public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsDay = new HashMap<String, TableInfo.Column>(6);
    // The arguments are name, type affinity, NOT NULL, primary-key position (1 for date, 0 for the
    // other columns) and no default value.
    _columnsDay.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("goal", new TableInfo.Column("goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("not_reached_goal", new TableInfo.Column("not_reached_goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDay.put("step_goal_status", new TableInfo.Column("step_goal_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo _infoDay = new TableInfo("day", _columnsDay, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existingDay = TableInfo.read(db, "day");
    // The comparison covers columns, foreign keys and indexes, so an extra column or a changed
    // type fails it. The message prints the expected and found schemas side by side, and Room
    // stops the open with an IllegalStateException.
    if (!_infoDay.equals(_existingDay)) {
      return new RoomOpenHelper.ValidationResult(false, "day(model.DayRecord).\n"
              + " Expected:\n" + _infoDay + "\n"
              + " Found:\n" + _existingDay);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}

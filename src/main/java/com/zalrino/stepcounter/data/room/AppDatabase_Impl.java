/*
 * Implements AppDatabase for Room with a single table, day. createOpenHelper wraps a
 * DatabaseOpenDelegate in a RoomOpenHelper and builds the SQLite helper through the configured
 * factory. The invalidation tracker watches only day, and no type converters or auto-migrations
 * are declared. getStepDao creates one StepDao per database on first use. internalOnOpen stores
 * the opened database and starts change tracking.
 */
package com.zalrino.stepcounter.data.room;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;

import database.DatabaseOpenDelegate;

import dao.StepDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile StepDao _stepDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The two strings are passed to RoomOpenHelper as its schema identity hashes alongside the
    // open delegate.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 1, 1),
    "cd9fd7ccb0af62451be05ab22679ec7b",
    "143a14ccafcdcc58e7ba84256bf8d0be");
    final Context context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
            context, configuration.name, _openHelper, false, false);
    // The configured factory builds the actual helper, so the storage backend is chosen by the
    // DatabaseConfiguration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty maps because the schema has no FTS shadow tables or views; only day is tracked for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "day");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StepDao is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(StepDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final StepDao getStepDao() {
    // Double-checked creation on the volatile field: the unsynchronized read is the fast path, and
    // the second check inside the lock stops two threads from each creating a StepDao.
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a Room transaction, so observers of day are told of the change when
      // it ends.
      _db.execSQL("DELETE FROM `day`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, even if the delete failed, and folds the write-ahead log
      // back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * What Room's generated open delegate does on open: keeps the database and starts change
   * tracking.
   */
  public final void internalOnOpen(@NonNull final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}

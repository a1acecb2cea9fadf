/*
 * Abstract Room database whose only declared DAO is StepDao.
 */
package com.zalrino.stepcounter.data.room;

import dao.StepDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract StepDao getStepDao();
}

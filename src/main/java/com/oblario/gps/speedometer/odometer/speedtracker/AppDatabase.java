/*
 * Declares the Room database holding a single table, BlockModel, at schema version 1. Room
 * generates the implementation, and callers reach the rows only through blockModelDao.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

/**
 * Room database of the stored tracks, built by Repository.init.
 */
@Database(entities = {BlockModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BlockModelDao blockModelDao();
}

/*
 * Enum singleton that wraps a Room database of BlockModel records and passes each save, find,
 * count, update and delete to its DAO. init must run with a Context before any other method,
 * because roomDB stays null until then.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.arch.persistence.room.Room;
import android.content.Context;

import java.util.List;

public enum Repository {
    INSTANCE;

    private static final String TAG = Repository.class.getName();
    private static final String DATABASE_NAME = "DATABASE_NAME";
    private AppDatabase roomDB;

    public void init(Context context) {
        // Main-thread queries are allowed, so each call blocks its caller;
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, losing stored tracks.
        roomDB = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public void saveTrack(BlockModel blockModel) {
        roomDB.blockModelDao().insert(blockModel);
    }

    public void saveTrack(List<BlockModel> blockModel) {
        roomDB.blockModelDao().insertAll(blockModel);
    }

    public List<BlockModel> findAll() {
        return roomDB.blockModelDao().findAll();
    }

    public int countTrackInfos() {
        return roomDB.blockModelDao().count();
    }

    public void updateTrack(BlockModel blockModel) {
        roomDB.blockModelDao().update(blockModel);
    }

    public void deleteTrack(BlockModel blockModel) {
        roomDB.blockModelDao().delete(blockModel);
    }

    public BlockModel find(String number) {
        return roomDB.blockModelDao().find(number);
    }
}

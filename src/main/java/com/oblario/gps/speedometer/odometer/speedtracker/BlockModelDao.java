/*
 * Declares the queries Room generates for the BlockModel table: inserts, a full read, a count, and
 * update, delete and lookup matched on the key number.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * Room access to the stored tracks, called by Repository.
 */
@Dao
public interface BlockModelDao {
    /**
     * Uses Room's default conflict strategy, which aborts when a row with the same number already
     * exists.
     */
    @Insert
    void insert(BlockModel blockModel);

    @Insert
    void insertAll(List<BlockModel> blockModels);

    @Query("SELECT * FROM BlockModel")
    List<BlockModel> findAll();

    @Query("SELECT COUNT(*) FROM BlockModel")
    int count();

    @Update
    void update(BlockModel blockModel);

    @Delete
    void delete(BlockModel blockModel);

    /**
     * Returns null when no row has that number.
     */
    @Query("SELECT * FROM BlockModel WHERE number = :number")
    BlockModel find(String number);
}

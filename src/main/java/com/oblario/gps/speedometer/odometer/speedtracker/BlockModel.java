/*
 * Adds a string primary key to the trip fields inherited from ModelClass, so that each track is
 * one row that Room finds, updates or deletes by its number.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One stored track: the trip summary of ModelClass, keyed by its number.
 */
@Entity
public class BlockModel extends ModelClass {
    /**
     * Update, delete and find all match rows by this value alone.
     */
    @PrimaryKey
    @NonNull
    private String number;

    @NonNull
    public String getNumber() {
        return number;
    }

    public void setNumber(@NonNull String number) {
        this.number = number;
    }
}

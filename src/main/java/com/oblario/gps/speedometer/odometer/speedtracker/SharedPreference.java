/*
 * Wraps one private SharedPreferences file with typed save and get pairs for the speed alarm
 * limit, total time, the alarm and notification switches, and speeds in kmph, mph and knots. Every
 * save uses apply, so the disk write happens in the background while later reads in the same
 * process see the new value at once. Every getter returns a default when its key was never
 * written: 0 for ints and false for booleans.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    private static final String FILE_NAME = "FILE_NAME";
    private static final String ALARM = "ALARM";
    private static final String TIME = "TIME";
    private static final String NOTIFICATION="NOTIFICATION";
    private static final String ALARAM_SWITCH="ALARAM_SWITCH";
private static final String SPEED_MPH="SPEED_MPH";
private static final String SPEED_KNOT="SPEED_KNOT";
    private static final String SPEED_KMPH="SPEED_KMPH";


    private Context context;
    private SharedPreferences sharedPreference;


    /**
     * Each instance opens the same named file, so a value saved from one screen is read back by
     * any other screen that creates its own instance.
     */
    public SharedPreference(Context context) {
        this.context = context;
        sharedPreference = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }


    public void saveAlaram(int limit) {
        sharedPreference.edit().putInt(ALARM, limit).apply();
    }

    public int getAlaram() {
        return sharedPreference.getInt(ALARM, 0);
    }
    /**
     * Stores under the SPEED_KMPH key, the same key getSpeed reads.
     */
    public void saveSpeed(int speed) {
        sharedPreference.edit().putInt(SPEED_KMPH, speed).apply();
    }

    public int getSpeed() {
        return sharedPreference.getInt(SPEED_KMPH, 0);
    }

    public void saveAlarm_Switch(boolean onOFF) {
        sharedPreference.edit().putBoolean(ALARAM_SWITCH, onOFF).apply();
    }
    public boolean getAlarm_Switch() {
        return sharedPreference.getBoolean(ALARAM_SWITCH,false);
    }


    public void saveNotification(boolean notify) {
        sharedPreference.edit().putBoolean(NOTIFICATION, notify).apply();
    }
    public boolean getNotification() {
        return sharedPreference.getBoolean(NOTIFICATION,false);
    }


    /**
     * Writing again replaces the stored value rather than adding to it.
     */
    public void saveTotalTime(int time) {
        sharedPreference.edit().putInt(TIME, time).apply();
    }

    public int getTotalTime() {
        return sharedPreference.getInt(TIME,0);
    }

    public void saveMPHspeed(int speed) {
        sharedPreference.edit().putInt(SPEED_MPH, speed).apply();
    }

    public int getMPHspeed() {
        return sharedPreference.getInt(SPEED_MPH,0);
    }
    public void saveKnotSpeed(int speed) {
        sharedPreference.edit().putInt(SPEED_KNOT, speed).apply();
    }

    public int getKnotSpeed() {
        return sharedPreference.getInt(SPEED_KNOT,0);
    }

   }

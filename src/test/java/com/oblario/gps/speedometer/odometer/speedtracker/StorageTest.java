/*
 * Robolectric tests of the two stores: Repository for the Room-backed tracks, and SharedPreference
 * for the settings and last speeds. track builds a BlockModel with a given number and maximum
 * speed plus a fixed distance and time, so rows are told apart by number and updates are seen in
 * the speed.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    static BlockModel track(String number, String maximumSpeed) {
        BlockModel track = new BlockModel();
        track.setNumber(number);
        track.setMaximumSpeed(maximumSpeed);
        track.setCoverdDistance("12 km");
        track.setTotalTime("00:20");
        return track;
    }

    @Test
    public void repositoryKeepsTracks() {
        Repository repository = Repository.INSTANCE;
        // init has to come before the other Repository calls, since it builds the database.
        repository.init(RuntimeEnvironment.getApplication());
        repository.saveTrack(track("1", "80"));
        // The list overload stores both tracks, making three rows in all.
        repository.saveTrack(Arrays.asList(track("2", "90"), track("3", "100")));
        assertEquals(3, repository.countTrackInfos());
        assertEquals("12 km", repository.find("2").getCoverdDistance());

        // Update matches on the number, so a new object with number "2" overwrites that row:
        // maximum speed 90 becomes 95.
        repository.updateTrack(track("2", "95"));
        assertEquals("95", repository.find("2").getMaximumSpeed());
        // Delete also matches on the key alone, so a fresh object with number "1" removes the
        // stored row, and find then returns null.
        repository.deleteTrack(track("1", "80"));
        assertNull(repository.find("1"));
        assertEquals(2, repository.findAll().size());
    }

    @Test
    public void eachSettingIsReadBackUnderItsOwnKey() {
        // Each key gets its own distinct value, and the two booleans get opposite values, so a
        // getter that reads the wrong key fails.
        SharedPreference sharedPreference = new SharedPreference(RuntimeEnvironment.getApplication());
        sharedPreference.saveAlaram(50);
        sharedPreference.saveSpeed(100);
        sharedPreference.saveMPHspeed(62);
        sharedPreference.saveKnotSpeed(54);
        sharedPreference.saveTotalTime(600);
        sharedPreference.saveNotification(true);
        sharedPreference.saveAlarm_Switch(false);
        assertEquals(50, sharedPreference.getAlaram());
        assertEquals(100, sharedPreference.getSpeed());
        assertEquals(62, sharedPreference.getMPHspeed());
        assertEquals(54, sharedPreference.getKnotSpeed());
        assertEquals(600, sharedPreference.getTotalTime());
        assertTrue(sharedPreference.getNotification());
        assertFalse(sharedPreference.getAlarm_Switch());
    }
}

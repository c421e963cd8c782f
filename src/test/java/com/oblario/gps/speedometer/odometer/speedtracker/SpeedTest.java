/*
 * Robolectric tests that drive LocationService with simulated GPS fixes and check what
 * BottomNavigation, the stored speeds, the notification and the alarm tone then show. startService
 * runs create and startCommand so that the service registers for fixes. drive feeds one fix and
 * runs the main looper so that the callback and the local broadcast land before the asserts.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreference sharedPreference = new SharedPreference(app);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    void startService() {
        // Follows the real lifecycle: create, then startCommand, where fixes are requested and
        // showNotification is loaded.
        Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);
    }

    long time;

    void drive(float metresPerSecond) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Each fix is stamped one second after the previous one.
        location.setElapsedRealtimeNanos(time += 1000000000);
        location.setSpeed(metresPerSecond);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the work queued on the main looper, such as delivering the local broadcast, before
        // the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomNavigationShowsStyleAndSpeedInChosenUnit() {
        // With the permission already granted, onCreate starts the service directly instead of
        // asking for it.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Only the presence of "boolmph" matters to showSpeed, not its value.
        Intent intent = new Intent(app, BottomNavigation.class).putExtra("view_index", 1).putExtra("boolmph", true);
        BottomNavigation screen = Robolectric.buildActivity(BottomNavigation.class, intent).setup().get();
        assertEquals(R.drawable.analog,
                shadowOf(((ImageView) screen.findViewById(R.id.img_style)).getDrawable()).getCreatedFromResId());
        // Robolectric only records the start request and does not run the service, so the test
        // starts it itself below.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        startService();
        // 10 m/s is 36 km/h, which gives 22.37 mph (shown as 22) and 19.44 knots (stored as 19).
        drive(10);
        assertEquals("22 mph", ((TextView) screen.findViewById(R.id.txt_speed)).getText().toString());
        assertEquals(36, sharedPreference.getSpeed());
        assertEquals(19, sharedPreference.getKnotSpeed());
    }

    @Test
    public void notificationShowsSpeedOnlyWhileSwitchIsOn() {
        sharedPreference.saveNotification(true);
        startService();
        drive(10);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("36 km/h", shadowOf(notification).getContentText().toString());

        // Setting the static flag, as the start screen's switch does, takes effect on the next fix
        // without restarting the service, and that fix cancels the earlier notification.
        LocationService.showNotification = false;
        drive(10);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void alarmSoundsOnlyOverTheLimitWhileSwitchIsOn() {
        sharedPreference.saveAlaram(36);
        sharedPreference.saveAlarm_Switch(true);
        startService();
        drive(10);
        // 10 m/s is exactly 36 km/h, which is not over the limit of 36. 20 m/s is 72 km/h, which
        // sounds one tone.
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        drive(20);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

        sharedPreference.saveAlarm_Switch(false);
        drive(20);
        // The switch is read on every fix, so turning it off silences the alarm without a restart.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }
}

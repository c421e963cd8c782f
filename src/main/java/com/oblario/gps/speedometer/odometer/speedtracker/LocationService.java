/*
 * Runs as a started service that takes a GPS fix every second and converts its speed to km/h, mph
 * and knots. It stores the three values through SharedPreference, then sends the data-free local
 * broadcast ACTION_SPEED so that listeners reread them. Each fix also refreshes or cancels the
 * notification according to the static showNotification flag, and may sound a tone when the km/h
 * speed is over the saved limit. onStartCommand must run before any fix arrives, and onDestroy
 * removes the listener.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Follows the GPS speed: saves it in each unit, tells BottomNavigation, shows it in a notification
 * while showNotification is on, and sounds the speed alarm over the limit saved by SetAlaram.
 */
public class LocationService extends Service implements LocationListener {
    public static final String ACTION_SPEED = "com.oblario.gps.speedometer.odometer.speedtracker.SPEED";
    private static final String CHANNEL_ID = "speed";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Static, so an activity can switch it directly. onStartCommand reloads it from
     * SharedPreference, and each fix reads its current value, so a change takes effect on the next
     * fix.
     */
    public static boolean showNotification;

    SharedPreference sharedPreference;
    LocationManager locationManager;
    NotificationManager notificationManager;
    ToneGenerator toneGenerator;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new SharedPreference(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. On older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification = sharedPreference.getNotification();
        // A minimum distance of 0 means fixes keep coming while standing still. A repeated start
        // call registers the same listener again, which replaces the earlier request rather than
        // adding a second one.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        // Asks the system to recreate the service after it is killed. The intent, which may then
        // be null, is never read here.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        // getSpeed is in metres per second, and multiplying by 3.6 gives km/h. Each unit is
        // rounded from the unrounded km/h value: 10 m/s is 36 km/h, 36 × 0.621371 = 22.37 gives 22
        // mph, and 36 × 0.539957 = 19.44 gives 19 knots.
        float kmph = location.getSpeed() * 3.6f;
        int speed = Math.round(kmph);
        sharedPreference.saveSpeed(speed);
        sharedPreference.saveMPHspeed(Math.round(kmph * 0.621371f));
        sharedPreference.saveKnotSpeed(Math.round(kmph * 0.539957f));
        // Sent only after all three units are saved, so a receiver reading any of them sees this
        // fix.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_SPEED));

        if (showNotification) {
            // Reusing NOTIFICATION_ID replaces the earlier notification instead of stacking one
            // per fix, and setOnlyAlertOnce keeps the updates from alerting again.
            notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.digital)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(speed + " km/h")
                    .setOnlyAlertOnce(true)
                    .build());
        } else {
            // Cancelling on every fix while the flag is off also removes a notification left over
            // from when it was on.
            notificationManager.cancel(NOTIFICATION_ID);
        }

        int limit = sharedPreference.getAlaram();
        // The limit is compared with the unrounded km/h value, and a limit of 0 or less turns the
        // alarm off. With a limit of 36, 10 m/s (exactly 36) stays silent and 20 m/s (72) sounds.
        // A tone starts on every fix over the limit, about once a second.
        if (sharedPreference.getAlarm_Switch() && limit > 0 && kmph > limit) {
            if (toneGenerator == null) {
                // Created on the first alarm, at full volume on the alarm stream, and then kept
                // for later fixes.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
            }
            toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 1000);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Provider changes are ignored. With GPS off no fixes arrive, so the stored speeds keep their
     * last values.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so there is no binder to return.
        return null;
    }
}

/*
 * Shows a speedometer image picked by index and the latest speed in a single unit, refreshing the
 * text each time LocationService broadcasts ACTION_SPEED. The broadcast carries no value, so
 * showSpeed rereads the speeds that LocationService stored through SharedPreference. onCreate
 * starts that service once fine location is granted, asking the user first when it is not.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Speedometer screen: shows the style chosen on the start screen ("view_index") and the GPS speed
 * from LocationService in the unit whose key ("boolkmph", "boolmph" or "boolknot") it was given.
 */
public class BottomNavigation extends AppCompatActivity {
    SharedPreference sharedPreference;
    TextView txt_speed;

    private final BroadcastReceiver speedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showSpeed();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // A missing "view_index" extra gives index 0, the first style in MainFragment.Clock_type.
        sharedPreference = new SharedPreference(this);
        ((ImageView) findViewById(R.id.img_style))
                .setImageResource(MainFragment.Clock_type[getIntent().getIntExtra("view_index", 0)]);
        txt_speed = findViewById(R.id.txt_speed);
        // Shows the value stored by the last fix straight away, instead of waiting for the next
        // broadcast.
        showSpeed();
        // Registered after txt_speed is set, since showSpeed writes to it, and unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(speedReceiver, new IntentFilter(LocationService.ACTION_SPEED));

        String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
        // With the permission already held, the service starts at once. Otherwise the user is
        // asked, and onRequestPermissionsResult starts the service if it is granted. Request code
        // 1 is not checked there.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, LocationService.class));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since only one permission was requested. An empty array
        // from a cancelled request leaves the service unstarted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, LocationService.class));
        }
    }

    /**
     * Picks the unit by which extra is present, not by its value. "boolmph" wins over "boolknot",
     * and any other intent, including one carrying "boolkmph", falls back to km/h.
     */
    void showSpeed() {
        Intent intent = getIntent();
        if (intent.hasExtra("boolmph")) {
            txt_speed.setText(sharedPreference.getMPHspeed() + " mph");
        } else if (intent.hasExtra("boolknot")) {
            txt_speed.setText(sharedPreference.getKnotSpeed() + " knot");
        } else {
            txt_speed.setText(sharedPreference.getSpeed() + " km/h");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops broadcasts from reaching a destroyed activity. The service keeps running, because
        // nothing here stops it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(speedReceiver);
        super.onDestroy();
    }
}

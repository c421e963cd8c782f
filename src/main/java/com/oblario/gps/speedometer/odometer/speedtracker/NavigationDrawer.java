/*
 * Prepares the Repository with the application context, then places MainFragment in content_frame
 * and makes the drawer's alarm entry open SetAlaram.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: the start screen, MainFragment, with a drawer whose entry opens SetAlaram.
 */
public class NavigationDrawer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        // Runs on every creation, including recreation after a configuration change, and is given
        // the application context rather than this activity.
        Repository.INSTANCE.init(getApplicationContext());

        // After recreation the fragment manager restores MainFragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new MainFragment())
                    .commit();
        }

        findViewById(R.id.nav_set_alarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NavigationDrawer.this, SetAlaram.class));
            }
        });
    }
}

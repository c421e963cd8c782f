/*
 * Screen where the user types a numeric speed limit and turns it on with a toggle, storing the
 * limit through SharedPreference under its alarm key. onCreate sets up the toolbar, the banner ad,
 * the input field and the preference helper; OnToggleClicked uses the field and the helper, so it
 * depends on onCreate having run. Nothing in this class registers OnToggleClicked; it takes the
 * clicked View and casts it to ToggleButton.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SetAlaram extends AppCompatActivity {
    int alaram;
    public static String TEXT_VALUE_KEY = "textvalue";
    TimePicker alarmTimePicker;
    PendingIntent pendingIntent;
    AlarmManager alarmManager;
    EditText edit_alram;

    SharedPreference sharedPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_alaram);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so these
        // calls act on it.
        getSupportActionBar().
                setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation opens NavigationDrawer and then finishes this screen, so it is
                // not left on the back stack.
                Intent intent = new Intent(SetAlaram.this, NavigationDrawer.class);
                startActivity(intent);
                finish();
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        edit_alram = findViewById(R.id.et_alaram);
        sharedPreference = new SharedPreference(this);


    }

    /**
     * Only the checked state does anything, so unchecking leaves the saved limit unchanged. An
     * empty field, or one that is not a whole number an int can hold, shows a prompt and saves
     * nothing.
     */
    public void OnToggleClicked(View view) {
        if (((ToggleButton) view).isChecked()) {
            if (edit_alram.getText().length() == 0) {
                Toast.makeText(this, "Please Set Speed Limit", Toast.LENGTH_SHORT).show();
            } else {
                Log.i("else", "else");
                try {
                    // Accepts whole numbers only, for example "80" gives 80, while "80.5" goes to
                    // the catch branch.
                    alaram = Integer.parseInt(edit_alram.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Please Set Speed Limit", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Overwrites any earlier limit; after entering 60, getAlaram returns 60.
                sharedPreference.saveAlaram(alaram);
                Toast.makeText(this, "ALARM ON", Toast.LENGTH_SHORT).show();
            }
        }


    }

}

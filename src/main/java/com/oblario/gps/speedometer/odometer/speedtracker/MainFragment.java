/*
 * Start screen that lets the user pick a speedometer style, one speed unit and two on/off
 * settings, then opens BottomNavigation with those choices. onCreateView builds everything: it
 * loads a banner ad, restores both switches from SharedPreference, and attaches listeners that
 * share the fragment's fields. The three unit flags never have more than one true at a time, and
 * currentImage and viewIndex track the chosen style as an index into Clock_type. The start button
 * reads viewIndex and the flags only when pressed, so the last selection made before the press is
 * what gets passed on.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainFragment extends Fragment {
    /**
     * Copy of currentImage sent as the view_index extra; both are updated together in the previous
     * and next handlers, so they always hold the same index.
     */
    int viewIndex = 0;
    SharedPreference sharedPreference;
    //Speedometer types
    static int Clock_type[] = {R.drawable.digital, R.drawable.analog, R.drawable.map};
    int currentImage = 0;
    ImageView clock, previous, next;
    //modes
    Boolean bool_kmph = true;
    Boolean bool_mph = false;
    Boolean bool_knot = false;
    //Click on View
    TextView textView_mph, textview_kmph, txt_knot;
    //Notifications
    Switch notificationSwitch, speedAlaram;

    Boolean switchState;
    Fragment fragment;

    public MainFragment() {
        // Required empty public constructor
    }

    TextView txt_clockname;
    Button btn_start;
    FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);


        // Builds and sends a fresh banner ad request each time the view is created.
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        sharedPreference = new SharedPreference(getContext());
        sharedPreference.getAlarm_Switch();
        sharedPreference.getNotification();

        Log.i("alaram", String.valueOf(sharedPreference.getAlarm_Switch()));
        Log.i("alaram", String.valueOf(sharedPreference.getNotification()));

        fragmentManager = getActivity().getSupportFragmentManager();
        //xml code reference
        notificationSwitch = rootView.findViewById(R.id.switc_speedNotify);
        speedAlaram = rootView.findViewById(R.id.speedAlram);
        switchState = notificationSwitch.isChecked();


        // Restoring the saved states here, before the listeners are attached further down, means
        // these calls fire no listener and so do not rewrite the preferences or
        // LocationService.showNotification.
        notificationSwitch.setChecked(sharedPreference.getNotification());
        speedAlaram.setChecked(sharedPreference.getAlarm_Switch());

        //xml code reference
        clock = rootView.findViewById(R.id.img_speedoType);
        previous = rootView.findViewById(R.id.img_previous);
        next = rootView.findViewById(R.id.img_next);
        btn_start = rootView.findViewById(R.id.btn_start);
        textview_kmph = rootView.findViewById(R.id.txt_kmph);
        //Like Glow effect of Text
        textview_kmph.setTextColor(Color.RED);
        textview_kmph.setShadowLayer(50, 0, 0, Color.RED);
        //xml code reference
        textView_mph = rootView.findViewById(R.id.txt_mph);
        txt_knot = rootView.findViewById(R.id.txt_knot);
        //click on text which speedometer mode to view
        textview_kmph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A click on the selected kmph label deselects it and clears every flag, leaving
                // no unit chosen; a click while it is unselected selects it and dims the mph and
                // knot labels.
                if (bool_kmph == true) {
                    //kmph
                    textview_kmph.setTextColor(getResources().getColor(R.color.background_color));
                    textview_kmph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    bool_kmph = false;
                    bool_mph = false;
                    bool_knot = false;
                    Log.i("LOG", "mph" + bool_mph + "kmph" + "knot" + bool_knot);

                } else if (bool_kmph == false) {
                    textview_kmph.setTextColor(Color.RED);
                    textview_kmph.setShadowLayer(50, 0, 0, Color.RED);
                    bool_kmph = true;
                    bool_mph = false;
                    bool_knot = false;
                    textView_mph.setTextColor(getResources().getColor(R.color.background_color));
                    textView_mph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    txt_knot.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    txt_knot.setTextColor(getResources().getColor(R.color.background_color));
                    Log.i("LOG", "mph" + bool_mph + "kmph" + bool_kmph + "knot" + bool_knot);
                }
            }
        });
        //click on text which speedometer mode to view
        textView_mph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same toggle as kmph: a second click leaves no unit selected, while a first click
                // selects mph and dims the kmph and knot labels.
                if (bool_mph == true) {
                    textView_mph.setTextColor(getResources().getColor(R.color.background_color));
                    textView_mph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    bool_mph = false;
                    bool_kmph = false;
                    bool_knot = false;
                    Log.i("LOG", "mph" + bool_mph + "kmph" + bool_kmph + "knot" + bool_knot);

                } else if (bool_mph == false) {
                    textView_mph.setTextColor(Color.RED);
                    textView_mph.setShadowLayer(50, 0, 0, Color.RED);
                    bool_mph = true;
                    bool_kmph = false;
                    bool_knot = false;
                    textview_kmph.setTextColor(getResources().getColor(R.color.background_color));
                    textview_kmph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    txt_knot.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    txt_knot.setTextColor(getResources().getColor(R.color.background_color));
                    Log.i("LOG", "mph" + bool_mph + "kmph" + bool_kmph + "knot" + bool_knot);
                }
            }
        });
        txt_knot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting dims only the knot label, which is enough because the other two are
                // already unselected whenever bool_knot is true.
                if (bool_knot == true) {
                    txt_knot.setTextColor(getResources().getColor(R.color.background_color));
                    txt_knot.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));

                    bool_mph = false;
                    bool_kmph = false;
                    bool_knot = false;
                    Log.i("LOG", "mph" + bool_mph + "kmph" + "Knot" + bool_knot);

                } else if (bool_knot == false) {

                    textView_mph.setTextColor(getResources().getColor(R.color.background_color));
                    bool_mph = false;
                    bool_kmph = false;
                    bool_knot = true;
                    textview_kmph.setTextColor(getResources().getColor(R.color.background_color));
                    txt_knot.setTextColor(Color.RED);
                    textview_kmph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    textView_mph.setShadowLayer(50, 0, 0, getResources().getColor(R.color.background_color));
                    txt_knot.setShadowLayer(50, 0, 0, Color.RED);
                    Log.i("LOG", "mph" + bool_mph + "kmph" + bool_kmph + bool_knot + "Knot");

                }
            }
        });
        //Notification Status update according to state change in switch
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Persists the new state and also sets the static flag
                // LocationService.showNotification to the same value.
                sharedPreference.saveNotification(isChecked);
                LocationService.showNotification= isChecked;
            }
        });


        speedAlaram.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Saved under the ALARAM_SWITCH key and restored into this switch the next time
                // the view is created.
                sharedPreference.saveAlarm_Switch(isChecked);
            }
        });

        //Previous Button click event
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentImage--;
                // Adding the length before the modulo keeps the index non-negative: from 0 the
                // decrement gives -1, and (-1 + 3) % 3 = 2, so it wraps to the last style.
                currentImage = (currentImage + Clock_type.length) % Clock_type.length;
                viewIndex = currentImage;
                clock.setImageResource(Clock_type[currentImage]);

            }
        });

        //Next Button click event
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentImage++;
                // Wraps forward: from 2 the increment gives 3, and 3 % 3 = 0, back to the first
                // style.
                currentImage = currentImage % Clock_type.length;
                viewIndex = currentImage;
                clock.setImageResource(Clock_type[currentImage]);

            }
        });
        //will pass the data to next activity
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BottomNavigation.class);
                // view_index is always added, but only the selected unit's extra goes in, for
                // example boolmph=true when mph is chosen.
                intent.putExtra("view_index", viewIndex);
                // The branches are checked kmph, mph, knot; when all three flags are false none
                // matches and no activity starts.
                if (bool_kmph == true) {/////////speedometer in kmph
                    intent.putExtra("boolkmph", bool_kmph);
                    startActivity(intent);

                } else if (bool_mph == true) {       ////speedometer in mph
                    intent.putExtra("boolmph", bool_mph);
                    startActivity(intent);

                } else if (bool_knot == true) {        ////speedometer in knot
                    intent.putExtra("boolknot", bool_knot);
                    startActivity(intent);
                }
            }
        });


        return rootView;
    }



    @Override
    public void onResume() {
        super.onResume();
        sharedPreference.getAlarm_Switch();
        sharedPreference.getNotification();
    }


}

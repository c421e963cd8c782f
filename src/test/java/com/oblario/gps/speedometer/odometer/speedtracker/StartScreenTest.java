/*
 * Robolectric tests of the start screen inside NavigationDrawer: the fragment, the empty track
 * store, the drawer link, the style arrows, the unit choice and the two switches. click clicks a
 * view and returns it. started takes the next started activity's intent, or null if none was
 * started, so each call uses up one launch.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    NavigationDrawer activity = Robolectric.buildActivity(NavigationDrawer.class).setup().get();

    View click(int id) {
        View view = activity.findViewById(id);
        view.performClick();
        return view;
    }

    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsMainFragmentAndDrawerOpensSetAlaram() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainFragment);
        // Repository.init has run in onCreate, and a fresh test application holds no tracks.
        assertEquals(0, Repository.INSTANCE.countTrackInfos());
        click(R.id.nav_set_alarm);
        assertEquals(SetAlaram.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void arrowsStepThroughStylesWrappingAtBothEnds() {
        // Going back from style 0 wraps to the last style, index 2 (map). Start passes that index
        // to BottomNavigation, with km/h as the default unit.
        click(R.id.img_previous);
        ImageView clock = activity.findViewById(R.id.img_speedoType);
        assertEquals(R.drawable.map, shadowOf(clock.getDrawable()).getCreatedFromResId());
        click(R.id.btn_start);
        Intent intent = started();
        assertEquals(BottomNavigation.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("view_index", -1));
        assertTrue(intent.getBooleanExtra("boolkmph", false));

        // Two steps forward from 2 wrap past the end to 0, then reach 1, the analog style.
        click(R.id.img_next);
        click(R.id.img_next);
        assertEquals(R.drawable.analog, shadowOf(clock.getDrawable()).getCreatedFromResId());
        click(R.id.btn_start);
        assertEquals(1, started().getIntExtra("view_index", -1));
    }

    @Test
    public void unitTapSelectsItWithGlowAndASecondTapClearsIt() {
        // Unselected units are drawn in this colour, while the selected one is red with a red
        // shadow as its glow.
        int grey = activity.getResources().getColor(R.color.background_color);
        TextView knot = (TextView) click(R.id.txt_knot);
        assertEquals(Color.RED, knot.getCurrentTextColor());
        assertEquals(Color.RED, knot.getShadowColor());
        assertEquals(grey, ((TextView) activity.findViewById(R.id.txt_kmph)).getCurrentTextColor());
        click(R.id.btn_start);
        Intent intent = started();
        assertTrue(intent.getBooleanExtra("boolknot", false));
        // Only the chosen unit's extra is sent, so "boolkmph" is left out once knot is chosen.
        assertFalse(intent.hasExtra("boolkmph"));

        // A second tap clears the choice and leaves no unit selected. Start then launches nothing,
        // so started returns null.
        click(R.id.txt_knot);
        assertEquals(grey, knot.getCurrentTextColor());
        click(R.id.btn_start);
        assertNull(started());
    }

    @Test
    public void switchesAreSavedRestoredAndHandedToLocationService() {
        // Turning on the notification switch sets LocationService's static flag at once, not only
        // the stored setting.
        click(R.id.switc_speedNotify);
        click(R.id.speedAlram);
        assertTrue(LocationService.showNotification);

        // A new activity reads both switches back from SharedPreference, which shows that they
        // were saved.
        NavigationDrawer again = Robolectric.buildActivity(NavigationDrawer.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switc_speedNotify)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.speedAlram)).isChecked());
        // click acts on the first activity, so its switch goes off, and both the static flag and
        // the stored setting follow.
        click(R.id.switc_speedNotify);
        assertFalse(LocationService.showNotification);
        assertFalse(new SharedPreference(activity).getNotification());
    }
}

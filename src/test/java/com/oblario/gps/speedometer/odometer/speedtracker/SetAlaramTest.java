/*
 * Robolectric tests of SetAlaram. They check that the toggle saves a valid limit, that an empty or
 * int-overflowing entry only prompts, and that the toolbar's up arrow returns to NavigationDrawer.
 * Each test builds a fresh activity through setup, which takes it to the resumed state.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetAlaramTest {
    SetAlaram activity = Robolectric.buildActivity(SetAlaram.class).setup().get();
    EditText field = activity.findViewById(R.id.et_alaram);

    void toggle(String limit) {
        field.setText(limit);
        // Clicks the last child of the field's parent, so these tests rely on the toggle being
        // placed last in that layout.
        ViewGroup screen = (ViewGroup) field.getParent();
        screen.getChildAt(screen.getChildCount() - 1).performClick();
    }

    @Test
    public void limitIsSavedWhenToggledOn() {
        toggle("60");
        assertEquals("ALARM ON", ShadowToast.getTextOfLatestToast());
        assertEquals(60, new SharedPreference(activity).getAlaram());
    }

    @Test
    public void emptyFieldOrLimitTooLargeForAnIntPromptsAndSavesNothing() {
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so it cannot be read as an
        // int. Both entries must leave the stored limit at 0.
        for (String limit : new String[]{"", "99999999999"}) {
            toggle(limit);
            assertEquals("Please Set Speed Limit", ShadowToast.getTextOfLatestToast());
            assertEquals(0, new SharedPreference(activity).getAlaram());
        }
    }

    @Test
    public void upArrowReturnsToNavigationDrawer() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which is how the navigation icon is reached
        // without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Returning means both starting NavigationDrawer and finishing this activity.
        assertEquals(NavigationDrawer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Has no assertions, so it passes whenever the start screen can be built. Its output is the texts
 * of that screen in depth-first order.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric and prints the texts its start screen shows (see README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        print(Robolectric.buildActivity(NavigationDrawer.class).setup().get().getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first in child order. Buttons and EditTexts are TextViews too, so
     * they are printed. Views that are neither TextView nor ViewGroup print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Declares a nested permission class holding the app's C2D_MESSAGE permission name.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE =
                "com.oblario.gps.speedometer.odometer.speedtracker.permission.C2D_MESSAGE";
    }
}

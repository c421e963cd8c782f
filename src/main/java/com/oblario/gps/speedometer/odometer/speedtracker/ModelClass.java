/*
 * Holds one trip summary as three strings: maximum speed, covered distance and total time, set
 * through the constructor or the setters.
 */
package com.oblario.gps.speedometer.odometer.speedtracker;

public class ModelClass {
    private String maximumSpeed;
    private String coverdDistance;
    private String totalTime;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public ModelClass() {

    }

    public ModelClass( String maximumSpeed, String coverdDistance, String totalTime) {
        this.maximumSpeed = maximumSpeed;
        this.coverdDistance = coverdDistance;
        this.totalTime = totalTime;
    }



    public String getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(String maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public String getCoverdDistance() {
        return coverdDistance;
    }

    public void setCoverdDistance(String coverdDistance) {
        this.coverdDistance = coverdDistance;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}

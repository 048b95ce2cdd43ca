// Stands in for play-services-location's LocationRequest (the Play services location API needs Play services on a device
// and isn't usable here): a plain version handing on to the platform android.location.LocationManager, with the
// real com.google.android.gms.tasks classes. Only the members the app calls.
package com.google.android.gms.location;

/** What the app asks of the updates; the interval is handed on to LocationManager as its minimum time. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private int priority = 102;

    public LocationRequest() {
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long millis) {
        interval = millis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long millis) {
        fastestInterval = millis;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}

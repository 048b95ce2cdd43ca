// Stands in for play-services-location's LocationCallback (the Play services location API needs Play services on a device
// and isn't usable here): a plain version handing on to the platform android.location.LocationManager, with the
// real com.google.android.gms.tasks classes. Only the members the app calls.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

// Stands in for play-services-location's LocationServices (the Play services location API needs Play services on a device
// and isn't usable here): a plain version handing on to the platform android.location.LocationManager, with the
// real com.google.android.gms.tasks classes. Only the members the app calls.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

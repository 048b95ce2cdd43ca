// Stands in for play-services-location's FusedLocationProviderClient (the Play services location API needs Play services on a device
// and isn't usable here): a plain version handing on to the platform android.location.LocationManager, with the
// real com.google.android.gms.tasks classes. Only the members the app calls.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Fixes come from the GPS and network providers; the last known one (GPS first) is handed on at once. */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Like the fused provider, asking again with the same callback replaces its earlier request. */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (request == null || callback == null) {
            return Tasks.forException(new IllegalArgumentException("request and callback are required"));
        }
        if (looper == null) looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        LocationListener listener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) {
            }
            @Override public void onProviderEnabled(String provider) {
            }
            @Override public void onProviderDisabled(String provider) {
            }
        };
        try {
            LocationListener old = listeners.remove(callback);
            if (old != null) manager.removeUpdates(old);
            List<String> known = manager.getAllProviders();
            Location last = null;
            for (String provider : PROVIDERS) {
                if (!known.contains(provider)) continue;
                // Only the interval is taken from the request. Its priority and smallest
                // displacement are ignored here, whereas the fused provider honours them.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
                if (last == null) last = manager.getLastKnownLocation(provider);
            }
            listeners.put(callback, listener);
            if (last != null) {
                final Location first = last;
                new Handler(looper).post(() -> {
                    if (listeners.get(callback) == listener) listener.onLocationChanged(first);
                });
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Stops the updates asked for with this callback. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}

/*
 * Four location callbacks: a new fix, a provider status change, a GPS status snapshot and the last
 * known location.
 */
package com.weltabex.shops.utils;

import android.location.GpsStatus;
import android.location.Location;
import android.os.Bundle;

public interface LocationHelper {
    public void UpdateLocation(Location location);

    public void UpdateStatus(String provider, int status, Bundle extras);

    public void UpdateGPSStatus(GpsStatus gpsStatus);

    public void UpdateLastLocation(Location location);

}

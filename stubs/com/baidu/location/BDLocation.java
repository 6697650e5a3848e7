// Replacement for the Baidu Location SDK (not served by any registry): only the members this app calls.
package com.baidu.location;

/**
 * A location result. This build has no location service, so every result is a failed one: its
 * type is TypeServerError and latitude and longitude hold Double.MIN_VALUE, the "unknown" value.
 */
public class BDLocation {
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

// Replacement for the Baidu Location SDK (not served by any registry): only the members this app calls.
package com.baidu.location;

/** Settings for a LocationClient. There is no location service in this build, so none changes a result. */
public class LocationClientOption {
    private String coorType;
    private boolean openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}

// Replacement for the Baidu Location SDK (not served by any registry): only the members this app calls.
package com.baidu.location;

/** Receives the results of a LocationClient. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

// Stand-in for AMap location SDK's AMapLocationListener (the served jar calls AMap's hosts).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

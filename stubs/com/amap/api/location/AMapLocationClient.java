// Stand-in for AMap location SDK's AMapLocationClient (the served jar calls AMap's hosts): reports the position that system properties give.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * startLocation reports one AMapLocation on the main looper, built from the system properties
 * amap.lat, amap.lon and amap.address (defaults: People's Square, Shanghai).
 */
public class AMapLocationClient {

    static final String DEFAULT_LAT = "31.230416";
    static final String DEFAULT_LON = "121.473701";
    static final String DEFAULT_ADDRESS = "上海市黄浦区人民大道200号";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) return;
        String address = System.getProperty("amap.address", DEFAULT_ADDRESS);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", DEFAULT_LAT)));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lon", DEFAULT_LON)));
        location.setAddress(address);
        location.setDescription("在" + address + "附近");
        location.setTime(System.currentTimeMillis());
        listener.onLocationChanged(location);
    }
}

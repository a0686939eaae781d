// Stand-in for AMap 2D map SDK's LatLng (the served jar calls AMap's hosts): a latitude/longitude pair.
package com.amap.api.maps2d.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

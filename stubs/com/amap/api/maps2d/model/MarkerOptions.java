// Stand-in for AMap 2D map SDK's MarkerOptions (the served jar calls AMap's hosts).
package com.amap.api.maps2d.model;

public class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}

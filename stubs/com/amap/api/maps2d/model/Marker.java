// Stand-in for AMap 2D map SDK's Marker (the served jar calls AMap's hosts): a marker kept by AMap.
package com.amap.api.maps2d.model;

public class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}

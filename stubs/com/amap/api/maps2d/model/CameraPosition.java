// Stand-in for AMap 2D map SDK's CameraPosition (the served jar calls AMap's hosts): camera target and zoom.
package com.amap.api.maps2d.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

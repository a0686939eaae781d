// Stand-in for AMap 3D map SDK's CameraPosition (the served jar calls AMap's hosts and ships native code): target and zoom.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

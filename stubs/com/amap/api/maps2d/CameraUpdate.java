// Stand-in for AMap 2D map SDK's CameraUpdate (the served jar calls AMap's hosts): a new zoom and/or target.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

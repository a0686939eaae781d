// Stand-in for AMap 3D map SDK's BitmapDescriptor (the served jar calls AMap's hosts and ships native code): a marker image; nothing is drawn, so it holds none.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}

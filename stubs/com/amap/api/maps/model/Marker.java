// Stand-in for AMap 3D map SDK's Marker (the served jar calls AMap's hosts and ships native code): a marker kept by AMap.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private LatLng position;

    /** owner is the list of the map that keeps this marker. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }
}

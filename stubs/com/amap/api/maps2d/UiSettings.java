// Stand-in for AMap 2D map SDK's UiSettings (the served jar calls AMap's hosts): kept in memory.
package com.amap.api.maps2d;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}

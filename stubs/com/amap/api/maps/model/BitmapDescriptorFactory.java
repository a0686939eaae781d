// Stand-in for AMap 3D map SDK's BitmapDescriptorFactory (the served jar calls AMap's hosts and ships native code).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** Nothing is drawn: the view is not read. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}

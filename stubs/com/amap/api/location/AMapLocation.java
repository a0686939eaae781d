// Stand-in for AMap location SDK's AMapLocation (the served jar calls AMap's hosts): a Location with error code, address and description.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String address;
    private String description;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 means a good fix; this stand-in always has one. */
    public int getErrorCode() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

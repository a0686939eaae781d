/*
 * Single-method callback that takes an AMap Marker along with a list of ClusterItem entries.
 */
package com.norridex.yiqi.utils.Dianjuhe;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}

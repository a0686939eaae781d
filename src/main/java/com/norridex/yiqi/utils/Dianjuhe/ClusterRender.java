/*
 * Single-method contract that produces a Drawable from a cluster count and a ClusterItem list.
 */
package com.norridex.yiqi.utils.Dianjuhe;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface ClusterRender {
    Drawable getDrawAble(int clusterNum, List<ClusterItem> clusterItems);
}

package com.norridex.yiqi.utils.Dianjuhe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups map points that lie within clusterSize pixels of each other on the screen into one
 * marker, showing the number of points on the ClusterRender's background. A tap on a marker hands
 * its points to the ClusterClickListener. Points are grouped again when the camera has moved.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {

    private final AMap mAMap;
    private final List<ClusterItem> mClusterItems;
    private final int mClusterSize;
    private final Context mContext;
    private final List<Cluster> mClusters = new ArrayList<>();
    private final Map<Marker, Cluster> mMarkers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;

    /**
     * The callers build the overlay on a worker thread and set the renderer and the listener
     * right after, so the markers are drawn later, on the main thread.
     *
     * @param clusterSize distance in px within which points share a marker
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mClusterItems = new ArrayList<>(clusterItems);
        mClusterSize = clusterSize;
        mContext = context;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mAMap.setOnMarkerClickListener(ClusterOverlay.this);
                mAMap.setOnCameraChangeListener(ClusterOverlay.this);
                assignClusters();
            }
        });
    }

    public void setClusterRenderer(final ClusterRender render) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mClusterRender = render;
                assignClusters();
            }
        });
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    public void onDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
        mAMap.setOnCameraChangeListener(null);
        mAMap.setOnMarkerClickListener(null);
        removeMarkers();
        mClusters.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster cluster = mMarkers.get(marker);
        if (cluster == null || mClusterClickListener == null) {
            return false;
        }
        mClusterClickListener.onClick(marker, cluster.items);
        return true;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        assignClusters();
    }

    private void assignClusters() {
        removeMarkers();
        mClusters.clear();
        Projection projection = mAMap.getProjection();
        for (ClusterItem item : mClusterItems) {
            Point point = projection.toScreenLocation(item.getPosition());
            Cluster cluster = findCluster(point);
            if (cluster == null) {
                cluster = new Cluster(item.getPosition(), point);
                mClusters.add(cluster);
            }
            cluster.items.add(item);
        }
        for (Cluster cluster : mClusters) {
            addMarker(cluster);
        }
    }

    private Cluster findCluster(Point point) {
        for (Cluster cluster : mClusters) {
            double dx = point.x - cluster.point.x;
            double dy = point.y - cluster.point.y;
            if (Math.sqrt(dx * dx + dy * dy) < mClusterSize) {
                return cluster;
            }
        }
        return null;
    }

    private void addMarker(Cluster cluster) {
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(cluster.center)
                .icon(getBitmapDescriptor(cluster));
        Marker marker = mAMap.addMarker(options);
        mMarkers.put(marker, cluster);
    }

    /**
     * The count (left out for a single point) on the background the renderer gives.
     */
    private BitmapDescriptor getBitmapDescriptor(Cluster cluster) {
        int num = cluster.items.size();
        TextView textView = new TextView(mContext);
        if (num > 1) {
            textView.setText(String.valueOf(num));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        if (mClusterRender != null) {
            Drawable background = mClusterRender.getDrawAble(num, cluster.items);
            textView.setBackground(background);
        }
        return BitmapDescriptorFactory.fromView(textView);
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers.keySet()) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * Points that share one marker; the first point's place is the marker's place.
     */
    private static class Cluster {
        final LatLng center;
        final Point point;
        final List<ClusterItem> items = new ArrayList<>();

        Cluster(LatLng center, Point point) {
            this.center = center;
            this.point = point;
        }
    }
}

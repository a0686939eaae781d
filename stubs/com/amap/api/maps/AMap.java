// Stand-in for AMap 3D map SDK's AMap (the served jar calls AMap's hosts and ships native code): keeps camera and markers, draws nothing.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map "loads" at once: a map-loaded listener is called on the main looper right after it is
 * set. Camera changes are applied at once and reported to the camera listener on the main looper.
 */
public final class AMap {

    /** Map sizes used while the view has not been laid out yet. */
    private static final int DEFAULT_SIZE = 1000;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    /** Removes all markers. */
    public void clear() {
        markers.clear();
    }

    /** Fits the bounds into the map view less the padding (zoom kept between 3 and 19). */
    public void animateCamera(CameraUpdate update) {
        LatLngBounds b = update.bounds;
        target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2, false);
        double w = Math.max(1, width() - 2 * update.padding);
        double h = Math.max(1, height() - 2 * update.padding);
        double spanLon = Math.max(b.northeast.longitude - b.southwest.longitude, 1e-6);
        double spanLat = Math.max(b.northeast.latitude - b.southwest.latitude, 1e-6);
        double z = Math.log(Math.min(w / spanLon, h / spanLat) * 360 / 256) / Math.log(2);
        zoom = (float) Math.max(3, Math.min(19, z));
        final CameraPosition position = getCameraPosition();
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) handler.post(listener::onMapLoaded);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, width(), height());
    }

    /** A tap on the map view at (x, y): the nearest marker within radius pixels gets the click. */
    boolean clickAt(float x, float y, float radius) {
        if (markerClickListener == null) return false;
        Projection projection = getProjection();
        Marker nearest = null;
        double best = radius * radius;
        for (Marker marker : markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            double d = (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y);
            if (d <= best) {
                best = d;
                nearest = marker;
            }
        }
        return nearest != null && markerClickListener.onMarkerClick(nearest);
    }

    private int width() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : DEFAULT_SIZE;
    }

    private int height() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : DEFAULT_SIZE;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}

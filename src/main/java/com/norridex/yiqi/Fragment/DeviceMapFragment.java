/*
 * Hosts an AMap MapView backed by a PDeviceMap presenter. It forwards the fragment's create,
 * resume, pause and destroy events to the MapView, whose rendering depends on receiving them. The
 * class also implements the cluster-render, cluster-click and map-loaded callbacks.
 */
package com.norridex.yiqi.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.AllEquipmentPagerAdapter;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.EquipmentstateRsBean;
import com.norridex.yiqi.present.PDeviceMap;
import com.norridex.yiqi.utils.Dianjuhe.ClusterClickListener;
import com.norridex.yiqi.utils.Dianjuhe.ClusterItem;
import com.norridex.yiqi.utils.Dianjuhe.ClusterOverlay;
import com.norridex.yiqi.utils.Dianjuhe.ClusterRender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceMapFragment extends XFragment<PDeviceMap> implements ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {
    @BindView(R.id.device_map_map)
    MapView deviceMapMap;
    private AMap mAMap;
    private ClusterOverlay mClusterOverlay;
    private int clusterRadius = 100;
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private AllEquipmentPagerAdapter pagerAdapter;
    private EquipmentstateRsBean.ResultBean mdata;
    private List<EquipmentstateRsBean.ResultBean.DataBean.UseListBean> data;
    private EquipmentstateAdapter adapter;
    private int dataCount = 4;
    private int isCar = 1;
    private String code = "001003";

    @Override
    public void onMapLoaded() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_map;
    }

    @Override
    public PDeviceMap newP() {
        // The presenter is built with the fragment's context and is typed through XFragment's
        // generic parameter.
        return new PDeviceMap(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView gets the saved-state bundle here, before any other lifecycle call is
        // forwarded to it.
        deviceMapMap.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after the fragment itself, and paused after it in onPause below, so the map
        // follows the fragment's state.
        deviceMapMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        deviceMapMap.onPause();
    }

    @Override
    public void onDestroy() {
        // XFragment keeps its root view, and so this map, across view re-creation.
        deviceMapMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public Drawable getDrawAble(int clusterNum, List<ClusterItem> clusterItems) {

        return null;
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {}

}

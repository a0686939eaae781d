/*
 * Shows people's recorded positions as clustered markers on an AMap map and lists the people in a
 * cluster when it is tapped. Once the map reports it has loaded, onMapLoaded serializes a
 * StuffMapParam built from Common.cid and code and passes it to the presenter. getStuffAdInfo
 * takes a result bean and flattens its nested records into mapDataBean. On a new thread it turns
 * each record with parseable coordinates into a RegionItem in mtems and hands that list to a
 * ClusterOverlay. The overlay calls back into getDrawAble for each cluster's circle and into
 * onClick, which opens a popup of the cluster's names and times.
 */
package com.norridex.yiqi.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.adapter.StuffInfoTimeAdapter;
import com.norridex.yiqi.adapter.StuffMapInfoAdapter;
import com.norridex.yiqi.beanrs.StuffMapReBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.StuffMapParam;
import com.norridex.yiqi.present.PStuffMapFrament;
import com.norridex.yiqi.utils.Dianjuhe.ClusterClickListener;
import com.norridex.yiqi.utils.Dianjuhe.ClusterItem;
import com.norridex.yiqi.utils.Dianjuhe.ClusterOverlay;
import com.norridex.yiqi.utils.Dianjuhe.ClusterRender;
import com.norridex.yiqi.utils.Dianjuhe.RegionItem;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员地图
 */

public class StuffMapFragment extends XFragment<PStuffMapFrament> implements ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {
    /**
     * Set by the binding class; initData, onResume, onPause and onDestroy forward the lifecycle to
     * it.
     */
    @BindView(R.id.stuff_map_map)
    MapView stuffMapMap;
    Unbinder unbinder;
    /**
     * Cluster radius in dp, converted with dp2px when the overlay is built; at density 2.0 it
     * becomes 200 px.
     */
    private int clusterRadius = 100;
    private TranslateAnimation animation;
    private AMap mAMap;
    private ClusterOverlay mClusterOverlay;
    /**
     * Circle drawables cached by style key: 1 for a single item whose state is "1", 2 for any
     * other single item, 3 for 2 to 4 items, 4 for 5 to 9 and 5 for 10 or more; each bitmap is
     * drawn only on first use.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private PopupWindow popupWindow;
    private View popupView;
    private List<Map<String, String>> listData;
    private StuffMapInfoAdapter adapter;
    /**
     * Flattened records from getStuffAdInfo; nothing in this class clears it.
     */
    private List<StuffMapReBean.ResultBean.DataBean.KqjlMapDataBean> mapDataBean = new ArrayList<>();
    List<ClusterItem> mtems = new ArrayList<>();
    private StuffMapParam stuffMapParam;
    /**
     * Sent with Common.cid in the request built by onMapLoaded.
     */
    private String code = "001002";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stuff_map;
    }

    @Override
    public void initData(Bundle bundle) {

        // The MapView receives onCreate before its map is fetched, and the later lifecycle
        // overrides complete the forwarding.
        stuffMapMap.onCreate(bundle);
        listData = new ArrayList<>();
        // The null check lets the map and its load listener be set up only once.
        if (mAMap == null) {
            mAMap = stuffMapMap.getMap();
            mAMap.setOnMapLoadedListener(this);
        }

    }

    /**
     * 地图加载完成
     */
    @Override
    public void onMapLoaded() {
        // Issued from the load callback, so the request goes out only after the map is ready to
        // take markers.
        stuffMapParam = new StuffMapParam(Common.cid, code);
        String mapJson = JsonUtils.serialize(stuffMapParam);
        getP().getStuffAdInfo(mapJson);

    }

    /**
     * Walks every data group and copies each non-empty record into mapDataBean at index k. Because
     * k restarts at 0, records from this call go ahead of any already in the list and keep their
     * own order: groups [a, b], [], [c] give a, b, c at the front. Null or empty inner lists are
     * skipped. The cluster overlay is then built on a separate thread, so this method returns
     * before any marker exists.
     */
    public void getStuffAdInfo(StuffMapReBean.ResultBean resultBean) {

        LogUtils.e("获取的所有人员信息=====" + new Gson().toJson(resultBean));
        int k = 0;
        for (int i = 0; i < resultBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(resultBean.getData().get(i).getKqjlMapData())) {
                for (int j = 0; j < resultBean.getData().get(i).getKqjlMapData().size(); j++) {
                    if (EmptyUtils.isNotEmpty(resultBean.getData().get(i).getKqjlMapData().get(j))) {
                        mapDataBean.add(k, resultBean.getData().get(i).getKqjlMapData().get(j));
                        k++;
                    }

                }
            }
        }

        new Thread() {
            @Override
            public void run() {

                for (int i = 0; i < mapDataBean.size(); i++) {
                    // Double.parseDouble throws NullPointerException on a null value and
                    // NumberFormatException on non-numeric text; such records are skipped.
                    double lat;
                    double lon;
                    try {
                        lat = Double.parseDouble(mapDataBean.get(i).getLat());
                        lon = Double.parseDouble(mapDataBean.get(i).getLon());
                    } catch (NullPointerException | NumberFormatException e) {
                        continue;
                    }
                    LatLng qdLatlng = new LatLng(lat, lon, false);
                    // The number is joined to an empty string to turn it into text for the item.
                    RegionItem qItem = new RegionItem(qdLatlng, mapDataBean.get(i).getUsername(), mapDataBean.get(i).getQdtime(), "" + mapDataBean.get(i).getNumber(), mapDataBean.get(i).getState(), "", "");
                    mtems.add(qItem);
                }
                // Built even when mtems is empty, so the render and click callbacks are registered
                // in every case. The radius goes through dp2px first.
                mClusterOverlay = new ClusterOverlay(mAMap, mtems,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(StuffMapFragment.this);
                mClusterOverlay.setOnClusterClickListener(StuffMapFragment.this);
                // With no usable coordinates the camera is left where it is.
                if (mtems.isEmpty()) {
                    return;
                }

                // The bounds cover every item, and the camera animates to fit them with 80 px of
                // padding.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (ClusterItem item : mtems) {
                    builder.include(item.getPosition());
                }
                LatLngBounds bounds = builder.build();

                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80));
            }
        }.start();

    }


    /**
     * Passes the items of the tapped cluster to the popup.
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        showPPW(clusterItems);

    }

    /**
     * Picks a style by cluster size, and for a single item by its state. The literal "1" is
     * compared with equals, so a null state falls into the second style. The radius is 32 dp, so
     * at density 3.0 it is 96 px and the bitmap is 192 px square. Keys 2 and 5 use the same colour
     * but keep separate cached drawables.
     */
    @Override
    public Drawable getDrawAble(int clusterNum, List<ClusterItem> clusterItems) {
        int radius = dp2px(getContext(), 32);

        if (clusterNum == 1) {

            Drawable bitmapDrawable;
            if ("1".equals(clusterItems.get(0).getState())) {
                bitmapDrawable = mBackDrawAbles.get(1);

                if (bitmapDrawable == null) {
                    bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(159, 6
                            , 235, 6)));
                    mBackDrawAbles.put(1, bitmapDrawable);
                }
            } else {
                bitmapDrawable = mBackDrawAbles.get(2);

                if (bitmapDrawable == null) {
                    bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(235, 215, 66
                            , 2)));
                    mBackDrawAbles.put(2, bitmapDrawable);
                }
            }
            return bitmapDrawable;
        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);

            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(159, 210
                        , 154, 6)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);

            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(199, 217
                        , 114, 0)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }

            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(5);

            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(235, 215
                        , 66, 2)));
                mBackDrawAbles.put(5, bitmapDrawable);
            }

            return bitmapDrawable;

        }
    }

    /**
     * Creates a new full-screen, focusable PopupWindow on each call and stores it in popupWindow,
     * so the close button and item clicks dismiss the latest one. listData is cleared and refilled
     * with one map per item under the keys typeName and typeTime. Tapping any row opens
     * PersonCheckActivity with no extras, whatever the position.
     */
    public void showPPW(final List<ClusterItem> clusterItems) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popupView);
        View rootview = LayoutInflater.from(context).inflate(R.layout.fragment_stuff_map, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        TextView tvPPWTitle = (TextView) popupView.findViewById(R.id.tv_ppw_commontype_title);
        tvPPWTitle.setText("人员名称");
        ImageView ivClose = (ImageView) popupView.findViewById(R.id.iv_ppw_common_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ListView listViewNew = (ListView) popupView.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        for (int i = 0; i < clusterItems.size(); i++) {
            Map<String, String> data = new HashMap<>();
            data.put("typeName", clusterItems.get(i).getName());
            data.put("typeTime", clusterItems.get(i).getTime());
            listData.add(data);
        }

        StuffInfoTimeAdapter adapter = new StuffInfoTimeAdapter(context, listData);
        listViewNew.setAdapter(adapter);
        listViewNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(context, PersonCheckActivity.class);
                startActivity(intent1);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fills a square bitmap of side 2 × radius with a full 360° arc drawn with useCenter true,
     * which gives a solid disc; a radius of 96 gives a 192 px bitmap.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 32 dp at density 1.5 gives 48.0
     * + 0.5, which becomes 48, and 100 dp at 1.75 gives 175.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Restores the host window's alpha to fully opaque.
     */
    private void lighton() {
        WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
        wl.alpha = 1.0f;
        getActivity().getWindow().setAttributes(wl);
    }

    /**
     * Dims the host window to 60% alpha.
     */
    private void lightoff() {
        WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
        wl.alpha = 0.6f;
        getActivity().getWindow().setAttributes(wl);
    }

    @Override
    public void onResume() {
        super.onResume();
        stuffMapMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        stuffMapMap.onPause();

    }


    /**
     * The overlay exists only after getStuffAdInfo has built it, hence the check before destroying
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(mClusterOverlay))
            mClusterOverlay.onDestroy();
        stuffMapMap.onDestroy();
    }

    @Override
    public PStuffMapFrament newP() {
        return new PStuffMapFrament(context);
    }


}

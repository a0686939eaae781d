package com.norridex.yiqi.utils.Dianjuhe;

import com.amap.api.maps.model.LatLng;

/**
 * Everything except the position is returned as a String, including getCount, so callers must
 * parse the count before doing arithmetic with it.
 */
public interface ClusterItem {

    /**
     * 返回聚合元素的地理位置
     * @return 聚合元素的地理位置
     */
    LatLng getPosition();

    /**
     * 返回聚合点名称
     * @return 聚合点名称
     */
    String getName();

    /**
     * 返回聚合点信息
     * @return 聚合点信息
     */
    String getTime();


    /**
     * 返回聚合点编@号
     * @return 聚合点编号
     */
    String getNum();

    /**
     * 返回聚合点在线状态
     * @return 聚合点在线状态
     */
    String getState();

    /**
     * 返回节目名称
     * @return 节目名称
     */
    String getProgramName();


    /**
     * 返回每个区详情点位总数
     * @return 每个区详情点位总数
     */
    String getCount();

    /**
     * 返回银联账户编号
     * @return 银联账户编号
     */
    String getPaymentAccountNumber();

    /**
     * 返回点位备注
     * @return 点位备注
     */
    String getRemark();


    /**
     * 返回点位地址
     * @return 点位地址
     */
    String getAdress();
}

/*
 * Holds data for one map point and implements ClusterItem. Each getter returns a field that one of
 * the two constructors sets, and there are no setters or validation. The seven-argument
 * constructor suits callers that have no count, payment account number or address. Those three
 * fields then stay null.
 */
package com.norridex.yiqi.utils.Dianjuhe;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterItem {

    private LatLng mLatLng;
    private String mName;
    private String mTime;
    private String mNum;
    private String mState;
    /**
     * Kept as a String like the other fields. No numeric parsing happens here.
     */
    private String count;
    private String paymentAccountNumber;
    private String remark;
    private String adress;
    private String programName;

    /**
     * Leaves count, paymentAccountNumber and adress unset, so getCount, getPaymentAccountNumber
     * and getAdress return null for items built here.
     */
    public RegionItem(LatLng latLng, String name, String time,String num,String state,String programName,String remark) {
        mLatLng = latLng;
        mName = name;
        mTime=time;
        mNum=num;
        mState=state;
        this.programName = programName;
        this.remark = remark;
    }


    /**
     * Argument order differs from field order: programName and remark come before count,
     * paymentAccountNumber and adress, so positional callers must follow this signature.
     */
    public RegionItem(LatLng latLng, String name, String time, String num, String state, String programName, String remark, String count, String paymentAccountNumber,String adress) {
        mLatLng = latLng;
        mName = name;
        mTime = time;
        mNum = num;
        mState = state;
        this.count = count;
        this.paymentAccountNumber = paymentAccountNumber;
        this.remark = remark;
        this.adress = adress;
        this.programName = programName;
    }

    @Override
    public LatLng getPosition() {
        // Returns the same LatLng reference the constructor received, not a copy.
        return mLatLng;
    }


    /**
     * 返回聚合点名称
     *
     * @return 聚合点名称
     */
    @Override
    public String getName() {
        return mName;
    }

    /**
     * 返回聚合点时间
     *
     * @return 聚合点时间
     */
    @Override
    public String getTime() { return mTime; }


    /**
     * 返回聚合点编@号
     *
     * @return 聚合点编号
     */
    @Override
    public String getNum() { return mNum; }

    /**
     * 返回聚合点在线状态
     *
     * @return 聚合点在线状态
     */
    @Override
    public String getState() {
        return mState;
    }

    /**
     * 返回总数
     * @return 总数
     */
    @Override
    public String getCount(){

        return count;
    }

    /**
     * 返回聚合点银联账户编号
     * @return 银联账户编号
     */
    @Override
    public String getPaymentAccountNumber() { return paymentAccountNumber; }

    /**
     * 返回点位备注
     * @return 点位备注
     */
    @Override
    public String getRemark() {
        return remark;
    }


    /**
     * 返回点位地址
     * @return 点位地址
     */
    @Override
    public String getAdress() {
        return adress;
    }

    @Override
    public String getProgramName() {
        return programName;
    }

}

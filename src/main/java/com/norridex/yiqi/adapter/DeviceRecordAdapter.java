package com.norridex.yiqi.adapter;

import android.content.Context;

import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;

import java.util.List;

/**
 * Lend records of a device: the same records and rows as a vehicle's (CarRecordAdapter).
 */
public class DeviceRecordAdapter extends CarRecordAdapter {

    public DeviceRecordAdapter(Context context, List<DeviceLendRecordRsBean.ResultBean.DataBean> dataBeans) {
        super(context, dataBeans);
    }
}

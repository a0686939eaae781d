/*
 * Presenter for the company main screen; it only keeps the context it is given and makes no
 * requests.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.activity.MainCompanyActivity;

public class PMainCompany extends XPresent<MainCompanyActivity> {

    private Context context;

    public PMainCompany(Context context) {
        this.context = context;
    }


}

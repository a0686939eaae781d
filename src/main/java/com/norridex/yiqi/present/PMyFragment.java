/*
 * Presenter for the "my" tab. It downloads the head image through OSSUtil with the stored context
 * and gives the local file path to the fragment.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.fragmenttabhost.FragmentMy;
import com.norridex.yiqi.oss.DownloadFileListener;
import com.norridex.yiqi.oss.OSSUtil;

public class PMyFragment extends XPresent<FragmentMy>{
    private Context context;

    public PMyFragment(Context context) {
        this.context = context;
    }


    /**
     * 下载头像
     */
    public void downloadHeadImg(String s){
        // Only the success callback is overridden, so the fragment changes its image only after a
        // completed download.
        OSSUtil.downloadFile(context, s, new DownloadFileListener() {
            @Override
            public void onSuccess(String path) {
                getV().setHeadImg(path);
            }
        });
    }

}

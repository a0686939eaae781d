/*
 * Declares two form-encoded POSTs with one data field: one parses a token reply into
 * OSSTokenRsBean, the other returns the raw, unconverted download body.
 */
package com.norridex.yiqi.net;

import com.norridex.yiqi.beanrs.OSSTokenRsBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OSSService {

    /**
     * Implicitly public static final. The relative paths below resolve against the Retrofit base
     * URL, not against this host.
     */
    String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";

    // 获取stsToken
    @FormUrlEncoded
    @POST("getAccessToken")
    Flowable<OSSTokenRsBean> getAccessToken(@Field("data") String data);

    //下载图片
    @FormUrlEncoded
    @POST("download")
    Observable<ResponseBody> download(@Field("data") String data);
}

/*
 * Groups six parallel lists about photos: integer lists, URL strings, Android Uris and picked
 * LocalMedia entries, each set and read by reference. The full constructor stores the given lists
 * as they are, and the empty one leaves every list null. Nothing keeps the lists the same length
 * or in step, so callers that index one list by a position taken from another must keep them
 * aligned themselves.
 */
package com.norridex.yiqi.beanrs;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

//照片信息
public class PhotoInfoBean implements Serializable {
    private List<Integer> loadingNums;
    private List<String> picUrl;
    private List<Uri> picUri;
    private List<LocalMedia> selectList;
    private List<Integer> numList;
    private List<String> upLoadUrl;

    public PhotoInfoBean() {
    }

    /**
     * loadingNums and numList are both List<Integer>, and picUrl and upLoadUrl are both
     * List<String>. Passing either pair in swapped order still compiles, so the argument order
     * must be checked by hand.
     */
    public PhotoInfoBean(List<Integer> loadingNums, List<String> picUrl, List<Uri> picUri, List<LocalMedia> selectList, List<Integer> numList, List<String> upLoadUrl) {
        this.loadingNums = loadingNums;
        this.picUrl = picUrl;
        this.picUri = picUri;
        this.selectList = selectList;
        this.numList = numList;
        this.upLoadUrl = upLoadUrl;
    }

    public List<Integer> getLoadingNums() {
        return loadingNums;
    }

    public void setLoadingNums(List<Integer> loadingNums) {
        this.loadingNums = loadingNums;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public List<Uri> getPicUri() {
        return picUri;
    }

    public void setPicUri(List<Uri> picUri) {
        this.picUri = picUri;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public List<Integer> getNumList() {
        return numList;
    }

    public void setNumList(List<Integer> numList) {
        this.numList = numList;
    }

    public List<String> getUpLoadUrl() {
        return upLoadUrl;
    }

    public void setUpLoadUrl(List<String> upLoadUrl) {
        this.upLoadUrl = upLoadUrl;
    }
}

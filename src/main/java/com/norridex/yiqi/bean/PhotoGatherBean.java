/*
 * Groups six lists about photos and their upload and can pass them through a Parcel. The
 * constructor and setters store the given lists by reference, so the bean and the caller share the
 * same list objects. The Parcelable support writes and reads only four of the lists: photoUri,
 * returnUrl, uploadUrl and backselectList.
 */
package com.norridex.yiqi.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoGatherBean implements Parcelable {
    private List<LocalMedia> backselectList;

    private List<Integer> nums;//图片的位置
    private List<Uri> photoUri;//拍照返回的图片

    private List<Integer> loadingNum;//正在上传的图片位置
    private List<String> returnUrl;  //上传单张图片成功后返回的url
    private List<String> uploadUrl;  //上传返回失败返回的url

    public PhotoGatherBean(List<Integer> nums, List<Uri> photoUri, List<Integer> loadingNum, List<String> returnUrl, List<String> uploadUrl, List<LocalMedia> backselectList) {
        this.nums = nums;
        this.photoUri = photoUri;
        this.loadingNum = loadingNum;
        this.returnUrl = returnUrl;
        this.uploadUrl = uploadUrl;
        this.backselectList = backselectList;
    }

    public List<LocalMedia> getBackselectList() {
        return backselectList;
    }

    public void setBackselectList(List<LocalMedia> backselectList) {
        this.backselectList = backselectList;
    }

    public List<Integer> getNums() {
        return nums;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }

    public List<Uri> getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(List<Uri> photoUri) {
        this.photoUri = photoUri;
    }

    public List<Integer> getLoadingNum() {
        return loadingNum;
    }

    public void setLoadingNum(List<Integer> loadingNum) {
        this.loadingNum = loadingNum;
    }

    public List<String> getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(List<String> returnUrl) {
        this.returnUrl = returnUrl;
    }

    public List<String> getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(List<String> uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Reads in the same order that writeToParcel writes. nums and loadingNum are not in the parcel
     * and stay null in the new object.
     */
    protected PhotoGatherBean(Parcel in) {
        photoUri = in.createTypedArrayList(Uri.CREATOR);
        returnUrl = in.createStringArrayList();
        uploadUrl = in.createStringArrayList();
        backselectList = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, so any change to this order needs the same change in
        // the Parcel constructor.
        dest.writeTypedList(photoUri);
        dest.writeStringList(returnUrl);
        dest.writeStringList(uploadUrl);
        dest.writeTypedList(backselectList);
    }

    @Override
    public int describeContents() {
        // A value of 0 declares no file descriptors in the parcel.
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array filled with nulls.
     */
    public static final Creator<PhotoGatherBean> CREATOR = new Creator<PhotoGatherBean>() {
        @Override
        public PhotoGatherBean createFromParcel(Parcel in) {
            return new PhotoGatherBean(in);
        }

        @Override
        public PhotoGatherBean[] newArray(int size) {
            return new PhotoGatherBean[size];
        }
    };


}

package com.norridex.yiqi.utils;

/**
 * Upload progress from OSSUtil.uploadFile.
 */
public interface UploadFileLisenter {
    /**
     * @param percent  uploaded part, 0-100
     * @param position index of the picture in its grid
     * @param whichPic which picture group of the screen it belongs to
     */
    void uploadfileReadNum(int percent, int position, int whichPic);
}

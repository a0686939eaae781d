/*
 * Callback contract notified with the saved file's name once a download has been written.
 */
package com.norridex.yiqi.oss;

public interface DownloadFileListener {
    /**
     * 下载成功
     */
    void onSuccess(String fileName);
}

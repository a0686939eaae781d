/*
 * Downloads one file from a URL through the system DownloadManager into the app's external
 * Downloads files directory, allowed only over Wi-Fi and typed as PDF, then reports the local
 * path. The constructor builds the request, and the setters adjust it. start() enqueues the
 * request and registers a receiver for completion. Setters called after start() do not change the
 * queued download. testWsdlConnection is an unrelated static check that is true only for HTTP 200.
 */
package com.norridex.yiqi.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * downloadManager is static and shared by every instance; each instance keeps the id of the
 * download it started and reports only that one to its listener.
 */
public class DownloadUtil {
    /**
     * The completion receiver is registered on this context and unregisters itself from this same
     * context.
     */
    private Context mContext;
    /**
     * 系统下载管理器
     */
    private static DownloadManager downloadManager;
    /**
     * 下载请求,通过系统下载管理器排队进行下载
     */
    private DownloadManager.Request downloadRequest;
    /**
     * 当前下载任务的id
     */
    private long myReference;
    /**
     * 文件名称，任意名称
     */
    private String downloadFileName = "fj.pdf";
    /**
     * 下载完毕后的回调
     */
    private DownListenter downListenter;

    /**
     * 下载完成的回调
     */
    public interface DownListenter {
        void downSucceed(String path);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param url          地址
     * @param ownListenter
     */
    public DownloadUtil(Context context, String url, DownListenter ownListenter) {
        this.mContext = context;
        downListenter = ownListenter;
        initDownload(url);
    }

    /**
     * 初始化
     *
     * @param url
     */
    private void initDownload(String url) {
        // Each construction reassigns the static field. Every instance obtains the same system
        // service.
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        downloadRequest = new DownloadManager.Request(uri);
        //设置下载路径和下载的文件名
        downloadRequest.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, downloadFileName);
        //设置为可被媒体扫描器找到
        downloadRequest.allowScanningByMediaScanner();
        //设置为可见和可管理
        downloadRequest.setVisibleInDownloadsUi(true);
        //设置允许使用的网络类型，这里只允许wifi
        downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        // 设置文件的MIME类型
        downloadRequest.setMimeType("application/pdf");
        // 下载中和下载完成后都显示通知
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置下载提醒的标题
        downloadRequest.setTitle("");
        //下载的描述信息
        downloadRequest.setDescription("");
    }

    /**
     * 开始下载文件
     */
    public void start() {
        /**
         * 开始下载，并把下载引用进行缓存
         */
        myReference = downloadManager.enqueue(downloadRequest);
        /**
         * 注册广播，监听下载结果
         */
        listener();
    }

    /**
     * 广播监听下载结果
     */
    private void listener() {
        // Each start() registers a new receiver on mContext; it unregisters itself when its
        // download's completion broadcast arrives.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra yields -1, which is compared with this instance's enqueued id.
                long myDownId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads are ignored, and the receiver stays registered
                // until its own id arrives.
                if (myDownId == myReference) {
                    // Unregistering first means this receiver handles its download only once.
                    mContext.unregisterReceiver(this);
                    // Only a download that ended successfully is reported; a failed or removed one
                    // is not.
                    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(myDownId));
                    // moveToFirst is false when the download record no longer exists, so nothing
                    // is reported then.
                    if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        // downloadFileName is read when the broadcast arrives, so the path matches
                        // the saved file only if the name did not change after start().
                        String searchFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
                        // 通过拼接目录和文件名得到下载文件的完整路径
                        String filepath = searchFile + "/" + downloadFileName;
                        downListenter.downSucceed(filepath);
                    }
                    cursor.close();
                }
            }
        };
        // The receiver holds this instance, so the listener and file name stay reachable until
        // completion.
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * 设置文件名称
     *
     * @param fileName
     */
    public void setDownloadFileName(String fileName) {
        this.downloadFileName = fileName;
        // Also rewrites the request's destination, so the saved file and the reported path use the
        // same name.
        downloadRequest.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, downloadFileName);
    }

    public String getDownloadFileName() {
        return this.downloadFileName;
    }

    public void setNotificationTitle(CharSequence title) {
        downloadRequest.setTitle(title);
    }

    public void setNotificationDescription(CharSequence description) {
        downloadRequest.setDescription(description);
    }

    public void setNotificationVisibility(int visibility) {
        downloadRequest.setNotificationVisibility(visibility);
    }

    /**
     * Lets callers set other request options before start().
     */
    public DownloadManager.Request getDownloadRequest() {
        return downloadRequest;
    }

    /**
     * Only the connect timeout (3 s) is set. Any exception, including a malformed URL or a network
     * call on the Android main thread, is logged and yields false, as does any status other than
     * 200.
     */
    public static boolean testWsdlConnection(String ipAddress) {
        try {
            URL url = new URL(ipAddress);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setConnectTimeout(3000);
            if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.e((e));
            return false;
        }
    }
}

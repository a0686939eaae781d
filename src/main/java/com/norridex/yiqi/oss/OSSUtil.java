/*
 * Uploads local files or an in-memory byte array to object storage, and downloads stored files
 * into app-private storage. Each upload first sends the file names and a module code to the token
 * service. On a "0" status, the reply supplies temporary credentials, an optional endpoint and one
 * object key per file. A fresh OSS client is then built and one asynchronous put per file is
 * started with the caller's completion callback. Downloads stream the response body to a private
 * file on a background thread, then report the file name on the main thread.
 */
package com.norridex.yiqi.oss;

import android.content.Context;
import android.util.Log;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.beanrs.OSSTokenRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.OSSDownloadParam;
import com.norridex.yiqi.param.OSSFileUploadParam;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class OSSUtil {

    /**
     * Bucket every put targets; the object key inside it comes from the token reply, not from this
     * class.
     */
    private static final String BUCKET = "yqoa-meitiandadui";

    /**
     * Overload with no progress listener, so results come only through callback.
     */
    public static void uploadFile(final Context context, List<String> uploadFilePathList, int moduleCode, final OSSCompletedCallback callback, int position, int whichPic) {
        uploadFile(context, uploadFilePathList, moduleCode, callback, null, position, whichPic);
    }

    /**
     * Derives a name from each path, asks for a token, then starts one put per returned key;
     * position and whichPic are only echoed back to the listener with each percentage.
     */
    public static void uploadFile(final Context context, final List<String> uploadFilePathList, final int moduleCode, final OSSCompletedCallback callback, final UploadFileLisenter lisenter, final int position, final int whichPic) {
        final List<String> fileList = new ArrayList<>();
        for (String s : uploadFilePathList) {
            // Keeps the text after the last slash, e.g. /sdcard/a/b.jpg yields b.jpg; a path with
            // no slash gives lastIndexOf -1, so the whole string is used.
            String localFileName = s.substring(s.lastIndexOf("/")+1);
            fileList.add(localFileName);
        }
        // Names go in the same order as uploadFilePathList, which the index-based key lookup below
        // depends on.
        final OSSFileUploadParam ossFileUploadParam = new OSSFileUploadParam(1, moduleCode,fileList);
        // Every upload waits on this token request; no client or put exists until onNext runs.
        Api.getOSSService().getAccessToken(JsonUtils.serialize(ossFileUploadParam))
                .compose(XApi.<OSSTokenRsBean>getScheduler())
                .compose(XApi.<OSSTokenRsBean>getApiTransformer())
                .subscribe(new ApiSubscriber<OSSTokenRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are logged and reported to callback as a client failure.
                        XLog.error(error);
                        if (callback != null) {
                            callback.onFailure(null, new ClientException(error), null);
                        }
                    }

                    @Override
                    public void onNext(OSSTokenRsBean result) {
                        // A null result ends here with neither callback nor listener told.
                        if (result == null) return;

                        // Any status other than the string "0", null included, only shows the
                        // server's message as a toast; callback is not called, so a caller waiting
                        // on it hears nothing.
                        if (!"0".equals(result.getResult().getStatusCode())) {
                            ToastUtils.showShortSafe(result.getResult().getMessage());
                            return;
                        }

                        OSSTokenRsBean.ResultBean.DataBean resultBean = result.getResult().getData();
                        String ak = resultBean.getAcessKeyId();
                        String sk = resultBean.getAccessKeySecret();
                        String token = resultBean.getSecurityToken();
                        resultBean.getExpiration();
                        // Each map in this list is keyed by a local file name and holds that
                        // file's object key.
                        List<Map<String, String>> uploadPath = resultBean.getUploadPath();

                        // The credential triple comes straight from this reply; a new provider and
                        // client are built on every call, none is cached.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);

                        // The application context keeps the client from holding on to an Activity.
                        // The token answer names the endpoint; the fixed one is the default.
                        String endpoint = resultBean.getEndpoint() != null ? resultBean.getEndpoint() : "https://oss-cn-hangzhou.aliyuncs.com";
                        OSS oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider);

                        // Loops over the server's list and reads entry i with local name i, so the
                        // reply must keep request order and hold no more entries than there are
                        // local files.
                        for (int i = 0; i < uploadPath.size(); i++) {
                            Map<String,String> path = uploadPath.get(i);
                            // Pairs the key looked up for name i with the local file path at the
                            // same index.
                            PutObjectRequest put = new PutObjectRequest(BUCKET,  path.get(fileList.get(i)), uploadFilePathList.get(i));
                            if (lisenter != null) {
                                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                        // Multiplies before dividing so long arithmetic keeps
                                        // precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
                                        int percent = (int) (currentSize * 100 / totalSize);
                                        // Clamped so the listener never sees more than 100.
                                        if (percent > 100) percent = 100;
                                        // position and whichPic pass through unchanged, so the
                                        // caller can match each percentage to its picture.
                                        lisenter.uploadfileReadNum(percent, position, whichPic);
                                    }
                                });
                            }
                            // All puts share one callback, which fires once per request, so three
                            // files give three success or failure calls.
                            oss.asyncPutObject(put, callback);
                        }

                    }
                });
    }

    /**
     * 上传文件 ，上传到阿里云oss
     */
    public static void uploadFile(final Context context,  final byte[] uploadData,final int moduleCode, final OSSCompletedCallback callback) {
        // Byte-array overload with no listener.
        uploadFile(context, uploadData, moduleCode, callback ,null);
    }

    /**
     * Uploads one in-memory buffer under a fixed name and asks the storage service to post the
     * session token and object key back to the app's server when the put finishes.
     */
    public static void uploadFile(final Context context,  final byte[] uploadData,final int moduleCode, final OSSCompletedCallback callback,final UploadFileLisenter lisenter) {
        List<String> fileList = new ArrayList<>();
        //不能随便传
        final String fileName = "upload.jpg";
        fileList.add(fileName);
        OSSFileUploadParam ossFileUploadParam = new OSSFileUploadParam(1, moduleCode,fileList);

        Api.getOSSService().getAccessToken(JsonUtils.serialize(ossFileUploadParam))
                .compose(XApi.<OSSTokenRsBean>getScheduler())
                .compose(XApi.<OSSTokenRsBean>getApiTransformer())
                .subscribe(new ApiSubscriber<OSSTokenRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        if (callback != null) {
                            callback.onFailure(null, new ClientException(error), null);
                        }
                    }

                    @Override
                    public void onNext(OSSTokenRsBean result) {
                        // Same handling as the list upload: a null result or a nonzero status
                        // stops without calling callback.
                        if (result == null) return;

                        if (!"0".equals(result.getResult().getStatusCode())) {
                            ToastUtils.showShortSafe(result.getResult().getMessage());
                            return;
                        }

                        OSSTokenRsBean.ResultBean.DataBean resultBean = result.getResult().getData();
                        String ak = resultBean.getAcessKeyId();
                        String sk = resultBean.getAccessKeySecret();
                        String token = resultBean.getSecurityToken();
                        resultBean.getExpiration();
                        // Declared final because the anonymous map initializer below reads it.
                        final List<Map<String, String>> uploadPath = resultBean.getUploadPath();

                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);

                        String endpoint = resultBean.getEndpoint() != null ? resultBean.getEndpoint() : "https://oss-cn-hangzhou.aliyuncs.com";
                        OSS oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider);

                            // Only the first map is read, since a single file name was sent.
                            PutObjectRequest put = new PutObjectRequest(BUCKET,  uploadPath.get(0).get(fileName), uploadData);
                            if (lisenter != null) {
                                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                    }
                                });
                            }
                            // 增加回调参数 根据常规map putObject
                            put.setCallbackParam(new HashMap<String,String>(){{
                                // The storage service calls this URL after the put, sending token
                                // and filePath as form fields as described by callbackBody.
                                put("callbackUrl",Api.API_BASE_URL_22600+"callback");
                                put("callbackHost","oss-cn-hangzhou.aliyuncs.com");
                                put("callbackBodyType","application/x-www-form-urlencoded");
                                // ${x:token} and ${x:filePath} are placeholders the service fills
                                // from the values stored under the same names in setCallbackVars.
                                put("callbackBody","token=${x:token}&filePath=${x:filePath}");
                            }});
                            put.setCallbackVars(new HashMap<String,String>(){{
                                // Common.token is read when the token reply arrives, not when
                                // uploadFile was called.
                                put("x:token", Common.token);
                                // Same key as the put itself, so the server receives the path the
                                // object was stored under.
                                put("x:filePath", uploadPath.get(0).get(fileName));
                            }});
                            // Single put, so callback fires once.
                            oss.asyncPutObject(put, callback);

                    }
                });
    }

    /**
     * 下载文件
     */
    public static void downloadFile(final Context context, final String ossPath, final DownloadFileListener lisenter) {
        // Saves under the last path segment, e.g. a/b/report.pdf becomes report.pdf; MODE_PRIVATE
        // replaces an existing file, so same-named downloads overwrite one another.
        final String downloadFileName = ossPath.substring(ossPath.lastIndexOf("/")+1);
        OSSDownloadParam ossDownloadParam = new OSSDownloadParam(ossPath);
        // The request subscribes on the io scheduler, the stream is written on a computation
        // thread, and the listener runs on the main thread.
        Api.getOSSService().download(JsonUtils.serialize(ossDownloadParam))
                .unsubscribeOn(Schedulers.io())
                // 在参数的回调方法同时 获取数据
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        // Passes on the raw stream so the whole body is copied in chunks rather
                        // than held in memory.
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                // 在参数的回调方法中 保存文件
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // 存储文件中的主要代码
                        BufferedInputStream bufferedInputStream = null;
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            bufferedInputStream = new BufferedInputStream(inputStream);
                            // Writes into the app's private files directory, truncating any
                            // existing file of that name.
                            FileOutputStream fileOutputStream = context.openFileOutput(downloadFileName, Context.MODE_PRIVATE);
                            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                            // Copies in 1024-byte chunks; read returns -1 at end of stream, and a
                            // chunk may be shorter, so only len bytes are written each time.
                            byte[] bytes = new byte[1024];
                            int len;
                            while ((len = bufferedInputStream.read(bytes)) != -1) {
                                bufferedOutputStream.write(bytes, 0, len);
                            }
                        } catch (FileNotFoundException e) {
                            // Write errors are printed and rethrown, so the stream does not
                            // reach onNext.
                            e.printStackTrace();
                            throw e;
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        } finally {
                            // The nested finally closes the output even if closing the input
                            // throws; closing the buffered output also flushes its last buffered
                            // bytes to the file.
                            try {
                                if (bufferedInputStream != null) bufferedInputStream.close();
                            } finally {
                                if (bufferedOutputStream != null) bufferedOutputStream.close();
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InputStream responseBody) {
                        // onNext only follows a completed write, so the name handed to the
                        // listener refers to a finished file.
                        if (lisenter != null) {
                            lisenter.onSuccess(downloadFileName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}

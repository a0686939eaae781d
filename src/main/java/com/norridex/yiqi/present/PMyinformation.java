/*
 * Runs the profile-editing screen. It uploads a new head image to object storage and then records
 * the returned object key on the server. It also fetches a head image for display and sends sex,
 * birthday and telephone changes. Every server request serialises a map of Common.uid, Common.cid
 * and the one changed field into a JSON string, and subscribes through the shared scheduler, API
 * transformer and the view's lifecycle binding. Only status code "0" counts as success; any other
 * status shows the server's message. A head image needs two steps in order: the storage upload,
 * then uploadHeadImage with the stored key.
 */
package com.norridex.yiqi.present;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.MyInformationActivity;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.model.ResultBaseModel;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.oss.DownloadFileListener;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class PMyinformation extends XPresent<MyInformationActivity> {
    /**
     * Kept for the OSSUtil calls; the MyInformationActivity itself is reached through getV(),
     * which XPresent supplies once a view is attached.
     */
    private Context context;

    public PMyinformation(Context context) {
        this.context = context;
    }

    /**
     * Encodes the bitmap to JPEG in memory and uploads the bytes to the head-image folder. On
     * upload success it chains to uploadHeadImage with the new object key. Both storage failure
     * branches and the later server call hide the view's progress indicator, so callers show
     * progress before calling this.
     */
    public void editHeadImage(Bitmap bitmap, final int type) {
        LogUtils.e("传过来了==========");
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole encoded image is held in the byte
        // stream before upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100, baos);

        // Runs when the storage upload ends and turns the storage result into the server-side
        // profile update.
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> ossComplete=new OSSCompletedCallback<PutObjectRequest, PutObjectResult>(){
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("上传成功============="+request.getObjectKey());
                Map<String, Object> params = new HashMap<>();
                params.put("uid",Common.uid);
                params.put("cid",Common.cid );
                // The server receives the storage object key under dataImage, not the image bytes.
                params.put("dataImage", request.getObjectKey());
                final String photoString = JsonUtils.serialize(params);
                LogUtils.e("调用更新=============");
                // From here uploadHeadImage decides when progress is hidden.
                uploadHeadImage(photoString);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The two exceptions are tested separately. When both are non-null, the toast
                // shows twice and hideProgressing runs twice, once in each branch.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    getV().hideProgressing();
                    ToastUtils.showShort("网络异常，头像上传失败，请重试");
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    ToastUtils.showShort("网络异常，头像上传失败，请重试");
                    getV().hideProgressing();
                    // Logs the service error's code, request id, host id and raw message, one per
                    // tag.
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }

        };
        // Passes the compressed bytes and the HEADIMG folder type. All follow-up work happens in
        // ossComplete rather than after this line.
        OSSUtil.uploadFile(context, baos.toByteArray(), OSSUploadFolderEnum.HEADIMG.getType(),ossComplete);
    }

    /**
     * Requests the stored file for fileKey and passes the URI string from the success callback to
     * the view's setHeadImg. Only onSuccess is overridden on this listener.
     */
    public void downloadHeadImg(String fileKey) {
        DownloadFileListener downloadFileListener = new DownloadFileListener() {
            @Override
            public void onSuccess(String uri) {
                getV().setHeadImg(uri);
            }
        };
        OSSUtil.downloadFile(context, fileKey, downloadFileListener);
    }

    /**
     * Sends the JSON built in editHeadImage. On status "0" it shows a toast, hides progress and
     * calls the view's uplodeInfomation. Any other status hides progress and toasts the server
     * message. A network failure hides progress and logs the error. A null response does nothing.
     */
    public void uploadHeadImage(String photoString) {
        Api.getCommonService().editHeadImg(photoString)
                .compose(XApi.<ResultBaseModel>getScheduler())
                .compose(XApi.<ResultBaseModel>getApiTransformer())
                .compose(getV().<ResultBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultBaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressing();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ResultBaseModel resultBaseModel) {
                        if (resultBaseModel!=null){
                            if ("0".equals(resultBaseModel.getResult().getStatusCode())){
                                ToastUtils.showShortSafe("修改成功");
                                getV().hideProgressing();
                                getV().uplodeInfomation();
                            }else{
                                getV().hideProgressing();
                                ToastUtils.showShortSafe(resultBaseModel.getResult().getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the new sex value. The code argument is not sent; it is passed back unchanged to
     * updateSucceed on success. A network failure is only logged, and no progress indicator is
     * touched here.
     */
    public void editSex(int sex, final int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid",Common.uid);
        params.put("cid",Common.cid );
        params.put("sex", sex);
        final String sexString = JsonUtils.serialize(params);
        Api.getCommonService().editSex(sexString)
                .compose(XApi.<ResultBaseModel>getScheduler())
                .compose(XApi.<ResultBaseModel>getApiTransformer())
                .compose(getV().<ResultBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultBaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ResultBaseModel resultBaseModel) {
                        if (resultBaseModel!=null){
                            if ("0".equals(resultBaseModel.getResult().getStatusCode())){
                                ToastUtils.showShortSafe("修改成功");
                                getV().updateSucceed(code);
                            }else{
                                ToastUtils.showShortSafe(resultBaseModel.getResult().getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * Follows the same request and reply pattern as editSex. The birthday string goes into the
     * JSON as given, with no format check here.
     */
    public void editBirthday(String birthday, final int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid",Common.uid);
        params.put("cid",Common.cid );
        params.put("birthday", birthday);
        final String birthdayString = JsonUtils.serialize(params);
        Api.getCommonService().editBirthday(birthdayString)
                .compose(XApi.<ResultBaseModel>getScheduler())
                .compose(XApi.<ResultBaseModel>getApiTransformer())
                .compose(getV().<ResultBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultBaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ResultBaseModel resultBaseModel) {
                        if (resultBaseModel!=null){
                            if ("0".equals(resultBaseModel.getResult().getStatusCode())){
                                ToastUtils.showShortSafe("修改成功");
                                getV().updateSucceed(code);
                            }else{
                                ToastUtils.showShortSafe(resultBaseModel.getResult().getMessage());
                            }

                        }
                    }
                });
    }
    /**
     * Follows the same pattern as editSex. The telephone string is sent as given and is not
     * validated here.
     */
    public void editTelephone(String telephone, final int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid",Common.uid);
        params.put("cid",Common.cid );
        params.put("telephone", telephone);
        final String telString = JsonUtils.serialize(params);
        Api.getCommonService().editTelephone(telString)
                .compose(XApi.<ResultBaseModel>getScheduler())
                .compose(XApi.<ResultBaseModel>getApiTransformer())
                .compose(getV().<ResultBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultBaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ResultBaseModel resultBaseModel) {
                        if (resultBaseModel!=null){
                            if ("0".equals(resultBaseModel.getResult().getStatusCode())){
                                ToastUtils.showShortSafe("修改成功");
                                getV().updateSucceed(code);
                            }else{
                                ToastUtils.showShortSafe(resultBaseModel.getResult().getMessage());
                            }

                        }
                    }
                });
    }

}

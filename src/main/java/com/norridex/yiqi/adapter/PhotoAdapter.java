package com.norridex.yiqi.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.norridex.yiqi.bean.PhotoGatherBean;

/**
 * Photo grid of the forms (type "check", "file", "material", "happy", ... or "now" with which
 * group 1-3). BAdapter draws the photos and their upload progress; here the delete mark removes
 * the photo from the PhotoGatherBean lists and tells the form which position went.
 * Returned photos (returnUrl) come before local ones (photoUri, backselectList); nums, loadingNum
 * and uploadUrl follow the grid positions.
 */
public class PhotoAdapter extends BAdapter {

    private DeletePicListener deletePicListener;
    private NowTimeDelereListener nowTimeDelereListener;
    private int which;

    public PhotoAdapter(Context context, PhotoGatherBean photoGatherBean, String type, DeletePicListener deletePicListener) {
        super(context, photoGatherBean, type);
        this.deletePicListener = deletePicListener;
    }

    public PhotoAdapter(Context context, PhotoGatherBean photoGatherBean, String type, int which, NowTimeDelereListener nowTimeDelereListener) {
        super(context, photoGatherBean, type);
        this.which = which;
        this.nowTimeDelereListener = nowTimeDelereListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePhoto(position, true);
                notifyDataSetChanged();
                if (deletePicListener != null) {
                    deletePicListener.deletePic(position);
                } else if (nowTimeDelereListener != null) {
                    nowTimeDelereListener.nowDeletePic(position, which);
                }
            }
        });
        return view;
    }

    /** Takes off the photo at position whose upload failed, as the delete mark does; it has no key in uploadUrl. */
    public void dropFailed(int position) {
        deletePhoto(position, false);
        notifyDataSetChanged();
    }

    /**
     * The grid position of the local photo uri, the same object and not only an equal one, or -1
     * once it is gone: a photo picked again gets a new Uri.
     */
    public int positionOf(Uri uri) {
        PhotoGatherBean bean = getPhotoGatherBean();
        for (int i = 0; i < bean.getPhotoUri().size(); i++) {
            if (bean.getPhotoUri().get(i) == uri) return bean.getReturnUrl().size() + i;
        }
        return -1;
    }

    private void deletePhoto(int position, boolean uploaded) {
        PhotoGatherBean bean = getPhotoGatherBean();
        int returned = bean.getReturnUrl() == null ? 0 : bean.getReturnUrl().size();
        if (position < returned) {
            bean.getReturnUrl().remove(position);
        } else {
            int local = position - returned;
            if (local < bean.getPhotoUri().size()) bean.getPhotoUri().remove(local);
            if (local < bean.getBackselectList().size()) bean.getBackselectList().remove(local);
        }
        if (uploaded && position < bean.getUploadUrl().size()) bean.getUploadUrl().remove(position);
        if (position < bean.getLoadingNum().size()) bean.getLoadingNum().remove(position);
        bean.getNums().remove(position);
    }

    public interface DeletePicListener {
        void deletePic(int position);
    }

    public interface NowTimeDelereListener {
        void nowDeletePic(int position, int type);
    }
}

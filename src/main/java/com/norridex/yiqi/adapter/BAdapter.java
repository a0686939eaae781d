/*
 * Backs a photo strip from a PhotoGatherBean, showing images that already have a returned URL
 * (loaded with Picasso) before local images decoded from photoUri. The row count comes from the
 * nums list. getView binds each row through a recycled ViewHolder, sets the upload progress from
 * loadingNum and attaches a delete handler. Deleting removes the item's entries from the bean's
 * parallel lists, refreshes the adapter and may send a local broadcast. The bean is shared and
 * edited in place, and setPhotoGatherBean swaps it without refreshing.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.norridex.yiqi.R;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.squareup.picasso.Picasso;

public class BAdapter extends BaseAdapter {
    private Context context;
    private PhotoGatherBean photoGatherBean;
    private int whitch = -1;
    private String pageName;
    private LocalBroadcastManager localBroadcastManager;

    public PhotoGatherBean getPhotoGatherBean() {
        return photoGatherBean;
    }

    public void setPhotoGatherBean(PhotoGatherBean photoGatherBean) {
        this.photoGatherBean = photoGatherBean;
    }

    public BAdapter(Context context, PhotoGatherBean photoGatherBean, String pageName) {
        this.context = context;
        this.photoGatherBean = photoGatherBean;
        this.pageName = pageName;
    }

    @Override
    public int getCount() {
        // nums drives the count, so it must have one entry per displayed image. The image and
        // progress lists are read at the same positions.
        return photoGatherBean.getNums().size();
    }

    @Override
    public Object getItem(int position) {
        return photoGatherBean.getNums().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intentA = null;
        // Only "now" creates an Intent, so any other page name leaves intent null, which the click
        // handler checks before sending. A null pageName throws NullPointerException here.
        switch (pageName) {
            case "now":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
        }
        final Intent intent = intentA;
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hlv_movewrite_photo_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 已返回地址的图片在前，本地图片排在其后
        if (EmptyUtils.isNotEmpty(photoGatherBean.getReturnUrl())) {
            if (position < photoGatherBean.getReturnUrl().size()) {
                Picasso.with(context).load(photoGatherBean.getReturnUrl().get(position))
                        .placeholder(R.drawable.pic_loading)
                        .error(R.drawable.pic_loading)
                        .into(holder.ivHlvMovewriteItem);
            } else {
                // Local images follow the returned ones, so with 3 returned URLs, position 4 reads
                // photoUri index 1. Unlike the branch below, this one does not check photoUri
                // first, so photoUri must have that entry.
                int uriPosition = position - photoGatherBean.getReturnUrl().size();
                // Decoded scaled down to fit 100 by 50 pixels.
                Bitmap bitmap = ImageUtils.getBitmap(photoGatherBean.getPhotoUri().get(uriPosition).getPath(), 100, 50);
                holder.ivHlvMovewriteItem.setImageBitmap(bitmap);
            }

        } else {
            if (EmptyUtils.isNotEmpty(photoGatherBean.getPhotoUri())) {
                Bitmap bitmap = ImageUtils.getBitmap(photoGatherBean.getPhotoUri().get(position).getPath(), 100, 50);
                holder.ivHlvMovewriteItem.setImageBitmap(bitmap);
            }
        }

        // A value of 0 or less shows an empty bar, and 1 to 99 shows the value itself. A value of
        // 100 or more hides the bar and shows the delete button, so deleting is possible only
        // after progress reaches 100.
        if (EmptyUtils.isNotEmpty(photoGatherBean.getLoadingNum())) {
            if (photoGatherBean.getLoadingNum().get(position) <= 0) {
                holder.numNpb.setProgress(0);
                holder.numNpb.setVisibility(View.VISIBLE);
                holder.deleteItIv.setVisibility(View.GONE);
            } else if (photoGatherBean.getLoadingNum().get(position) < 100) {
                holder.numNpb.setProgress(photoGatherBean.getLoadingNum().get(position));
                holder.numNpb.setVisibility(View.VISIBLE);
                holder.deleteItIv.setVisibility(View.GONE);
            } else {
                holder.numNpb.setVisibility(View.GONE);
                holder.deleteItIv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.numNpb.setVisibility(View.GONE);
            holder.deleteItIv.setVisibility(View.GONE);
        }

        holder.deleteItIv.setEnabled(true);
        // The handler uses the position captured at bind time. Each delete calls
        // notifyDataSetChanged, which rebinds the remaining rows with their shifted indexes.
        holder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(photoGatherBean.getReturnUrl())) {
                    if (position < photoGatherBean.getReturnUrl().size()) {
                        // A returned item is removed at the same index from returnUrl, uploadUrl,
                        // nums and loadingNum. photoUri and backselectList stay as they are, since
                        // they are indexed only by local offsets.
                        photoGatherBean.getReturnUrl().remove(position);
                        photoGatherBean.getUploadUrl().remove(position);
                        photoGatherBean.getNums().remove(position);
                        photoGatherBean.getLoadingNum().remove(position);
                        notifyDataSetChanged();
                    } else if (position >= photoGatherBean.getReturnUrl().size()) {
                        // A local item also drops its photoUri and backselectList entries, at the
                        // offset index; the other lists are removed at the position.
                        int uriPosition = position - photoGatherBean.getReturnUrl().size();
                        photoGatherBean.getUploadUrl().remove(position);
                        photoGatherBean.getNums().remove(position);
                        photoGatherBean.getPhotoUri().remove(uriPosition);
                        photoGatherBean.getLoadingNum().remove(position);
                        photoGatherBean.getBackselectList().remove(uriPosition);
                        notifyDataSetChanged();
                    }
                } else {
                    // With no returned URLs, every item is local, so all five lists are cut at the
                    // position. When uploadUrl is empty, nothing is removed and no refresh
                    // happens.
                    if (EmptyUtils.isNotEmpty(photoGatherBean.getUploadUrl())) {
                        photoGatherBean.getUploadUrl().remove(position);
                        photoGatherBean.getNums().remove(position);
                        photoGatherBean.getPhotoUri().remove(position);
                        photoGatherBean.getLoadingNum().remove(position);
                        photoGatherBean.getBackselectList().remove(position);
                        notifyDataSetChanged();
                    }
                }


                // On "now", the broadcast carries "whitchOne" and is sent only when whitch is not
                // -1. Other pages send the tapped position as "posi" when they have an intent.
                if (pageName.equals("now")) {
                    if (whitch != -1) {
                        intent.putExtra("whitchOne", whitch);
                        localBroadcastManager.sendBroadcast(intent);
                    }
                } else if (intent != null) {//如果页面是其他任意页面
                    intent.putExtra("posi", position);
                    localBroadcastManager.sendBroadcast(intent);// 发送广播
                }
            }

        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_hlv_movewrite_item)
        ImageView ivHlvMovewriteItem;//条目图片
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.delete_it_iv)
        ImageView deleteItIv;
        @BindView(R.id.num_npb)
        NumberProgressBar numNpb;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Delegates to BaseAdapter, which makes the attached list call getCount and getView again so
     * the edited lists are shown.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}

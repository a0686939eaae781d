/*
 * Shows a row of picked photo bitmaps, each with either an upload progress bar or a delete button,
 * chosen from one shared progress value. getView inflates a row or reuses one, reaches its views
 * through ViewHolder and shows the bitmap at that position. Delete removes the same index from the
 * bitmap, uri and URL lists, then refreshes the list. Tapping a photo opens ShowYourPicActivity
 * with the whole uri list and the tapped index. setLoadingNum only stores the value, so rows
 * change when they are next bound.
 */
package com.norridex.yiqi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ShowYourPicActivity;

import java.io.Serializable;
import java.util.List;

public class CommonPhotoShowAdapter extends BaseAdapter {
    private Context context;
    /**
     * The three lists are held by reference and read by the same index, but getCount looks only at
     * data.
     */
    private List<Bitmap> data;
    private List<Uri> uriList;
    //上传进度：小于等于0为未开始，小于100为上传中，否则为上传完毕
    private int loadingNum;
    //各图片的URL
    private List<String> photoUrl;

    public CommonPhotoShowAdapter(Context context, List<Bitmap> data, List<Uri> uriList,List<String> photoUrl, int loadingNum) {
        this.context = context;
        this.data = data;
        this.uriList = uriList;
        this.photoUrl = photoUrl;
        this.loadingNum = loadingNum;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.hlv_movewrite_photo_item,null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the view's tag, so a recycled row skips the view lookups.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ivHlvMovewriteItem.setImageBitmap(data.get(position));
        // The listener is replaced on every bind, so a recycled view deletes the position it shows
        // now rather than the one it showed before.
        holder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same index is removed from all three lists. If uriList or photoUrl is
                // shorter than data, this throws IndexOutOfBoundsException.
                data.remove(position);
                uriList.remove(position);
                photoUrl.remove(position);
                notifyDataSetChanged();
            }
        });
        // Delete is hidden first and shown again only in the finished branch. For example,
        // loadingNum -1 gives the bar at 0, 45 gives the bar at 45, and 100 hides the bar and
        // shows delete.
        holder.deleteItIv.setVisibility(View.GONE);
        if (loadingNum<=0){
            holder.numNpb.setProgress(0);
            holder.numNpb.setVisibility(View.VISIBLE);
        }else if (loadingNum<100){
            holder.numNpb.setProgress(loadingNum);
            holder.numNpb.setVisibility(View.VISIBLE);
        }else {
            holder.numNpb.setVisibility(View.GONE);
            holder.deleteItIv.setVisibility(View.VISIBLE);
        }
        holder.ivHlvMovewriteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ShowYourPicActivity.class);
                // The cast works only when the list object implements Serializable, as ArrayList
                // does. Any other list type throws ClassCastException here.
                intent.putExtra("uriList",(Serializable)uriList);
                intent.putExtra("position",position);
                // The next step casts context to Activity to turn off the transition animation, so
                // this adapter needs an Activity context.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0,0);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_hlv_movewrite_item)
        ImageView ivHlvMovewriteItem;
        @BindView(R.id.num_npb)
        NumberProgressBar numNpb;
        @BindView(R.id.delete_it_iv)
        ImageView deleteItIv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public int getLoadingNum() {
        return loadingNum;
    }

    public void setLoadingNum(int loadingNum) {
        this.loadingNum = loadingNum;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(List<String> photoUrl) {
        this.photoUrl = photoUrl;
    }
}

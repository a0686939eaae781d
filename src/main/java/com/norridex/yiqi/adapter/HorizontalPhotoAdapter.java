/*
 * Backs a horizontal strip of photo thumbnails with four parallel lists that share one index:
 * photoUri, photoUrl, selectList and loadingNums. Each item has a progress bar and a delete icon.
 * The item count comes from photoUri. Thumbnails are decoded from the local file path when
 * photoUri is non-empty, and otherwise loaded through Glide from photoUrl. loadingNums holds each
 * item's progress and decides whether the bar or the delete icon shows, and setLoadingNums swaps
 * that list in. Deleting removes the same index from all four lists. Tapping an item opens
 * ShowYourPicActivity on the URI list.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ShowYourPicActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class HorizontalPhotoAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list references as given, so removals made here also
     * change the caller's lists.
     */
    private List<Uri> photoUri;
    private List<String> photoUrl;
    private List<LocalMedia> selectList;
    private List<Integer> loadingNums;
    private Context context;

    public HorizontalPhotoAdapter(Context context, List<Uri> photoUri, List<String> photoUrl, List<LocalMedia> selectList, List<Integer> loadingNums) {
        this.context = context;
        this.photoUri = photoUri;
        this.photoUrl = photoUrl;
        this.selectList = selectList;
        this.loadingNums = loadingNums;
    }

    @Override
    public int getCount() {
        // The count follows photoUri alone, so the other three lists must hold an entry at every
        // position that getView or the delete handler reads.
        return photoUri.size();
    }

    @Override
    public Object getItem(int position) {
        return photoUri.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (converView == null) {
            //获得ViewHolder对象
            converView = LayoutInflater.from(context).inflate(R.layout.hlv_movewrite_photo_item,null);
            viewHolder = new ViewHolder(converView);
            // The holder is stored as the view's tag, so a recycled row reuses its bound views
            // instead of binding again.
            converView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) converView.getTag();
        }

        if (EmptyUtils.isNotEmpty(photoUri)) {
            if (EmptyUtils.isNotEmpty(photoUri.get(position).getPath())) {
                // The file at the URI path is decoded with a maximum size of 100 by 50, which
                // keeps the bitmap small instead of loading it at full size.
                Bitmap bitmap = ImageUtils.getBitmap(photoUri.get(position).getPath(), 100, 50);
                viewHolder.ivHlvMovewriteItem.setImageBitmap(bitmap);
            }
        } else {
             Glide.with(context).load(photoUrl.get(position)).into(viewHolder.ivHlvMovewriteItem);
        }

        /**
         * 删除图片
         */
        viewHolder.deleteItIv.setEnabled(true);
        viewHolder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While photoUrl is shorter than photoUri, the lists are not aligned, so deletion
                // is refused with a toast asking the user to wait. Otherwise index position is
                // removed from all four lists so they stay in step.
                if (photoUrl.size()<photoUri.size()){
                    ToastUtils.showShort("图片正在加载中，请稍候进行操作");
                }else {
                    photoUri.remove(position);
                    photoUrl.remove(position);
                    selectList.remove(position);
                    loadingNums.remove(position);
                    // The lists have shrunk, so the strip is redrawn and later rows shift down one
                    // index.
                    notifyDataSetChanged();
                }
            }
        });

        // Maps progress to controls. A value of 0 or below shows an empty bar, and 1 to 99 shows
        // that value (for example, 42 draws 42). A value of 100 or more hides the bar and shows
        // delete, so a photo can't be deleted while its bar shows.
        if (EmptyUtils.isNotEmpty(loadingNums)){
            if (loadingNums.get(position)<=0){
                viewHolder.numNpb.setProgress(0);
                viewHolder.numNpb.setVisibility(View.VISIBLE);
                viewHolder.deleteItIv.setVisibility(View.GONE);
            }else if (loadingNums.get(position)<100){
                viewHolder.numNpb.setProgress(loadingNums.get(position));
                viewHolder.numNpb.setVisibility(View.VISIBLE);
                viewHolder.deleteItIv.setVisibility(View.GONE);
            }else {
                viewHolder.numNpb.setVisibility(View.GONE);
                viewHolder.deleteItIv.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ShowYourPicActivity.class);
                // The whole URI list is cast to Serializable to fit in the intent, and the tapped
                // index goes under "position".
                intent.putExtra("uriList", (Serializable) photoUri);
                intent.putExtra("position", position);
                // Setting zero enter and exit animations right after the start requires context to
                // be an Activity.
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0, 0);

            }
        });
        return converView;
    }

    /**
     * This only swaps the reference and does not notify, so the new values appear on the next
     * redraw the caller triggers.
     */
    public  void setLoadingNums(List<Integer> loadingNums){
        this.loadingNums = loadingNums;
    }

    /**
     * Holds the four child views of one item, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_hlv_movewrite_item)
        ImageView ivHlvMovewriteItem;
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
}

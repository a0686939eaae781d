/*
 * Backs a horizontal photo strip from one PhotoInfoBean, placing already uploaded images (loaded
 * by URL with Picasso) before local images (decoded from their file paths). getCount sums the two
 * lists, and getView binds each row through a recycled ViewHolder, shows upload progress from
 * loadingNums and wires a delete button. The delete button removes the item from the bean's
 * parallel lists, refreshes the adapter and sends a local broadcast carrying the position and page
 * name. The bean is shared and edited in place, and setPhotoInfoBean swaps it without refreshing
 * the list.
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
import com.norridex.yiqi.beanrs.PhotoInfoBean;
import com.squareup.picasso.Picasso;

public class AAAdapter extends BaseAdapter {
    private Context context;
    /**
     * Edited in place by the delete handler. Its uploaded, local, progress and number lists are
     * expected to stay index-aligned with the strip positions.
     */
    private PhotoInfoBean photoInfoBean;
    private String pageName;
    /**
     * Reassigned on every getView and read later by the delete click handlers.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Holds the last value returned by getCount and is recomputed on every call.
     */
    private int countPosition = 0;
    /**
     * Offset of a local image within picUri. It is shared by getView and the click handlers, so it
     * only holds the most recent computation.
     */
    int uriPosition = 0;

    public AAAdapter(Context context, PhotoInfoBean photoInfoBean, int whitch, String pageName) {
        this.context = context;
        this.photoInfoBean = photoInfoBean;
        this.whitch = whitch;
        this.pageName = pageName;
    }

    /**
     * -1 means no value was given, and only the four-argument constructor sets it. Field
     * initializers run before constructor bodies, so this default does not undo that assignment.
     */
    private int whitch = -1;

    /**
     * Leaves whitch at -1, so deletes from adapters built this way never add the "whitchOne"
     * extra.
     */
    public AAAdapter(Context context, PhotoInfoBean photoInfoBean, String pageName) {
        this.context = context;
        this.photoInfoBean = photoInfoBean;
        this.pageName = pageName;
    }

    @Override
    public int getCount() {
        // Counts uploaded plus local images, treating a null or empty list as zero. For example, 2
        // URLs and 3 URIs give 5, and neither list gives 0.
        if (EmptyUtils.isNotEmpty(photoInfoBean.getUpLoadUrl()) && EmptyUtils.isEmpty(photoInfoBean.getPicUri())) {
            countPosition = photoInfoBean.getUpLoadUrl().size();
        } else if (EmptyUtils.isEmpty(photoInfoBean.getUpLoadUrl()) && EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
            countPosition = photoInfoBean.getPicUri().size();
        } else if (EmptyUtils.isNotEmpty(photoInfoBean.getUpLoadUrl()) && EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
            countPosition = photoInfoBean.getUpLoadUrl().size() + photoInfoBean.getPicUri().size();
        } else {
            countPosition = 0;
        }
        return countPosition;
    }

    @Override
    public Object getItem(int position) {
        // Reads numList rather than the image lists, so numList needs an entry for each counted
        // position.
        return photoInfoBean.getNumList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intentA = null;
        // pageName must be non-null, because switching on a null String throws
        // NullPointerException. Every name, known or not, gets an Intent with the same action, so
        // intent is never null in the click handler.
        switch (pageName) {
            case "check":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
            case "money":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
            case "nowTime":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
            case "happy":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
            case "moveWrite":
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
            case "invoice":
            default:
                intentA = new Intent("com.norridex.yiqi.LOCAL_BROADCAST");
                break;
        }
        final Intent intent = intentA;
        final ViewHolder holder;
        // Inflates a new row only when the list has no view to recycle. Recycled rows carry their
        // ViewHolder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hlv_movewrite_photo_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 已上传的图片在前，本地图片排在其后
        if (EmptyUtils.isNotEmpty(photoInfoBean.getUpLoadUrl())) {
            if (position < photoInfoBean.getUpLoadUrl().size()) {
                Picasso.with(context).load(photoInfoBean.getUpLoadUrl().get(position))
                        .placeholder(R.drawable.pic_loading)
                        .error(R.drawable.pic_loading)
                        .into(holder.ivHlvMovewriteItem);
            } else {
                if (EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
                    // Local images follow the uploaded ones, so the URI index is the position
                    // minus the upload count. With 2 uploads, position 3 maps to picUri index 1.
                    uriPosition = position - photoInfoBean.getUpLoadUrl().size();
                    // The file is decoded scaled down to fit 100 by 50 pixels rather than at full
                    // size.
                    Bitmap bitmap = ImageUtils.getBitmap(photoInfoBean.getPicUri().get(uriPosition).getPath(), 100, 50);
                    holder.ivHlvMovewriteItem.setImageBitmap(bitmap);
                }
            }

        } else {
            if (EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
                Bitmap bitmap = ImageUtils.getBitmap(photoInfoBean.getPicUri().get(position).getPath(), 100, 50);
                holder.ivHlvMovewriteItem.setImageBitmap(bitmap);
            }
        }

        holder.deleteItIv.setEnabled(true);
        // position is captured when the row is bound. Every delete calls notifyDataSetChanged,
        // which rebinds the remaining rows so their listeners get the shifted indexes.
        holder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(photoInfoBean.getUpLoadUrl())) {
                    if (position < photoInfoBean.getUpLoadUrl().size()) {
                        // Deleting an uploaded item removes the same index from picUrl,
                        // loadingNums, numList and upLoadUrl, which relies on those lists lining
                        // up with the uploaded part of the strip.
                        photoInfoBean.getPicUrl().remove(position);
                        photoInfoBean.getLoadingNums().remove(position);
                        photoInfoBean.getNumList().remove(position);
                        photoInfoBean.getUpLoadUrl().remove(position);

                        if (pageName.equals("nowTime")) {
                            intent.putExtra("posi", position);
                            if (whitch != -1) {
                                intent.putExtra("whitchOne", whitch);
                            }
                            intent.putExtra("pageName", pageName);//页面名称
                        } else {//如果页面是其他任意页面
                            intent.putExtra("posi", position);
                            intent.putExtra("pageName", pageName);//页面名称
                        }
                        notifyDataSetChanged();
                    } else {
                        if (EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
                            // For a local item, the offset index is used for picUri and
                            // selectList; loadingNums and numList use the combined position.
                            uriPosition = position - photoInfoBean.getUpLoadUrl().size();
                            photoInfoBean.getPicUri().remove(uriPosition);
                            photoInfoBean.getLoadingNums().remove(position);
                            photoInfoBean.getSelectList().remove(uriPosition);
                            photoInfoBean.getNumList().remove(position);
                            if (pageName.equals("nowTime") && whitch != -1) {
                                intent.putExtra("whitchOne", whitch);
                            }
                            intent.putExtra("posi", position);
                            intent.putExtra("pageName", pageName);//页面名称
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(photoInfoBean.getPicUri())) {
                        photoInfoBean.getPicUri().remove(position);
                        photoInfoBean.getLoadingNums().remove(position);
                        photoInfoBean.getSelectList().remove(position);
                        photoInfoBean.getNumList().remove(position);

                        if (pageName.equals("nowTime")) {
                            intent.putExtra("posi", position);
                            if (whitch != -1) {
                                intent.putExtra("whitchOne", whitch);
                            }
                            intent.putExtra("pageName", pageName);//页面名称
                        } else {//如果页面是其他任意页面
                            intent.putExtra("posi", position);
                            intent.putExtra("pageName", pageName);//页面名称
                        }
                        notifyDataSetChanged();
                    }
                    else {
                        // No image list has an entry to remove here, yet the broadcast below still
                        // goes out, carrying no extras.
                        notifyDataSetChanged();
                    }
                }
                // Sent on every click after the lists have changed, so receivers see the bean
                // without the deleted item.
                localBroadcastManager.sendBroadcast(intent);
            }
        });


        // loadingNums holds one progress value per position. A value of 0 or less shows an empty
        // bar, and 1 to 99 shows that value, so 45 fills the bar to 45. A value of 100 or more
        // hides the bar and reveals the delete button, so an item can be deleted only once its
        // progress reaches 100.
        if (EmptyUtils.isNotEmpty(photoInfoBean.getLoadingNums())) {
            if (photoInfoBean.getLoadingNums().get(position) <= 0) {
                holder.numNpb.setProgress(0);
                holder.numNpb.setVisibility(View.VISIBLE);
                holder.deleteItIv.setVisibility(View.GONE);
            } else if (photoInfoBean.getLoadingNums().get(position) < 100) {
                holder.numNpb.setProgress(photoInfoBean.getLoadingNums().get(position));
                holder.numNpb.setVisibility(View.VISIBLE);
                holder.deleteItIv.setVisibility(View.GONE);
            } else {
                holder.numNpb.setVisibility(View.GONE);
                holder.deleteItIv.setVisibility(View.VISIBLE);
            }
        } else {
            // Without progress data, neither the bar nor the delete button is shown.
            holder.numNpb.setVisibility(View.GONE);
            holder.deleteItIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    public PhotoInfoBean getPhotoInfoBean() {
        return photoInfoBean;
    }

    public void setPhotoInfoBean(PhotoInfoBean photoInfoBean) {
        this.photoInfoBean = photoInfoBean;
    }

    /**
     * Holds the four row views that ButterKnife finds once per inflated row, so recycled rows skip
     * the view lookups.
     */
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
}

/*
 * Feeds a pager with one zoomable PhotoView per page for a set of photos. Pages come first from
 * the bean's returned URLs, which Picasso loads, and then from its local photo URIs, which are
 * decoded to bitmaps. The page count comes from the constructor, so it must not exceed the number
 * of URLs plus local photos.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoView;

public class SubmitImgAdapter extends PagerAdapter {

    private Context context;
    private int count;
    private PhotoGatherBean photoGatherBean;

    public SubmitImgAdapter(Context context, int count, PhotoGatherBean photoGatherBean) {
        this.context = context;
        this.count = count;
        this.photoGatherBean = photoGatherBean;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a view matches its key only
        // when they are the same object.
        return view == object;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        if (EmptyUtils.isNotEmpty(photoGatherBean.getReturnUrl())) {
            // Example: with 2 returned URLs and a count of 5, positions 0 and 1 load URLs, and
            // positions 2 to 4 read local photos at indexes 0 to 2.
            if (position < photoGatherBean.getReturnUrl().size()) {
                Picasso.with(context).load(photoGatherBean.getReturnUrl().get(position)).placeholder(R.drawable.pic_loading).error(R.drawable.pic_loading).into(view);
            } else {
                // local photos follow the already uploaded ones
                int index=position - photoGatherBean.getReturnUrl().size();
                // Local files are decoded directly with ImageUtils.getBitmap, with 300 and 400 as
                // the size arguments, instead of going through Picasso.
                view.setImageBitmap(ImageUtils.getBitmap(photoGatherBean.getPhotoUri().get(index).getPath(), 300, 400));
            }
        } else{
            // When there are no returned URLs, the position indexes the local list directly. If
            // both lists are empty, the page stays blank but is still added to the container.
            if (EmptyUtils.isNotEmpty(photoGatherBean.getPhotoUri())){
                view.setImageBitmap(ImageUtils.getBitmap(photoGatherBean.getPhotoUri().get(position).getPath(), 300, 400));
            }
        }
        container.addView(view);
        return view;
    }
}

/*
 * Pages through zoomable images, either decoded from local file uris or downloaded from url
 * strings, depending on which constructor built the adapter. Each page is a new PhotoView that
 * instantiateItem adds to the container and returns as its own key. That is why isViewFromObject
 * compares by identity and destroyItem removes that same view.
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
import com.squareup.picasso.Picasso;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Uri> uriList;
    private List<String> imagUrl;

    public MyViewPagerAdapter(Context context, List<Uri> uriList) {
        this.context = context;
        this.uriList = uriList;
    }

    /**
     * The str argument is never read; it only sets this constructor apart from the uri one.
     */
    public MyViewPagerAdapter(Context context, List<String> imagUrl, String str) {
        this.context = context;
        this.imagUrl = imagUrl;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (imagUrl == null) {
            // built from local uris
            return uriList == null ? 0 : uriList.size();
        }
        return imagUrl.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        if (EmptyUtils.isNotEmpty(uriList)) {
            // Decodes the file at the uri's path, scaled down to fit within 300 by 400 pixels.
            photoView.setImageBitmap(ImageUtils.getBitmap(uriList.get(position).getPath(), 300, 400));
            container.addView(photoView);
        }

        if (EmptyUtils.isNotEmpty(imagUrl)) {
            // Picasso loads in the background and shows pic_loading both while loading and on
            // failure.
            Picasso.with(context).load(imagUrl.get(position)).placeholder(R.drawable.pic_loading)
                    .error(R.drawable.pic_loading).into(photoView);
            container.addView(photoView);
        }
        return photoView;
    }
}

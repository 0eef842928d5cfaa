/*
 * Shows an array of image addresses as a vertical list of full-width images, each item built in
 * code as a bare ImageView. Each address is resolved through HttpStringUtil before loading. A flag
 * fixed at construction picks between a blurred load with no click handling and a plain load whose
 * click opens a viewer over the whole array. setUrls only stores the array, and with no array set
 * the list has no items.
 */
package com.galbedex.photo.base.views.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.HttpStringUtil;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.loader.ImageLoader;

public class PhotosRvAdapter extends RecyclerView.Adapter<PhotosRvAdapter.ImageViewHolder>{


    /**
     * Held as given; positions index straight into it, and the click handler passes this same
     * array on.
     */
    private String[] urls;
    /**
     * When true, every item is blurred and gets no click listener.
     */
    private boolean isPrivacy;
    private Activity activity;

    public PhotosRvAdapter(Activity activity, boolean isPrivacy) {
        this.isPrivacy = isPrivacy;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null array yields zero items, so binding never indexes a missing array.
        return urls!=null?urls.length:0;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        ImageView imageView = holder.imageView;
        // position stays below urls.length because getItemCount bounds it.
        String imageRealUrl = HttpStringUtil.getImageRealUrl(urls[position]);
            if (isPrivacy) {
                ImageLoader.getInstance().loadBlur(
                        SmContextWrap.obtain(activity),
                        imageRealUrl,
                        -1,
                        holder.imageView,
                        R.drawable.icon_default_vertical,0);
            }else{
                ImageLoader.getInstance().load(SmContextWrap.obtain(activity), imageRealUrl, (ImageView) holder.itemView, R.drawable.icon_default_vertical,0);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer opens only when the host is an AppCompatActivity; otherwise a
                        // click does nothing.
                        if(activity instanceof AppCompatActivity) {
                            // The position captured at bind time is passed on, so tapping the
                            // third item passes the full array and index 2.
                            TakePhotoUtil.openImagesShower(activity, urls, position);
                        }
                    }
                });
            }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // With wrap-content height, adjusting bounds gives each image the height its aspect ratio
        // needs at full width.
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The holder finds its ImageView by this id.
        view.setId(0);
        return new ImageViewHolder(view);
    }
    class ImageViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            // the item view itself carries id 0, so this resolves to the item view
            imageView = itemView.findViewById(0);
        }
    }
}

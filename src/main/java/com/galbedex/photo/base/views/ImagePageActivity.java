/*
 * Reads the image list from the intent and closes when there is none. Otherwise one pager page is
 * inflated from the single-image layout for each url, and ImageShowerActivity.showImage loads it
 * and wires its gestures. A page listener keeps the counter text in step, and the first page and
 * its counter are set last.
 */
package com.galbedex.photo.base.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Several images shown large, one a page (route ACTIVITY_IMAGE_PAGE, extras
 * TakePhotoUtil.EXTRA_URLS and EXTRA_POSITION, the page shown first; TakePhotoUtil.openImagesShower
 * opens it for more than one image). Each page is zoomable as in ImageShowerActivity, with its tap
 * (close) and long press (save or cancel); "n/total" tells the page. No images: it closes.
 */
public class ImagePageActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the adapter and the page listener below share this one array.
        final String[] urls = getIntent().getStringArrayExtra(TakePhotoUtil.EXTRA_URLS);
        if (urls == null || urls.length == 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_image_page);
        ViewPager pager = findViewById(R.id.image_page_vp);
        final TextView indexTv = findViewById(R.id.image_page_index_tv);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.layout_image_shower, container, false);
                // Passing this activity means a tap on any page finishes the whole pager.
                ImageShowerActivity.showImage(ImagePageActivity.this, page, urls[position]);
                // Inflated without attaching, so the adapter must add the page itself before
                // returning it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages far from the current one are dropped and inflated and loaded again when
                // revisited.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: the third of five pages shows "3/5".
                indexTv.setText((position + 1) + "/" + urls.length);
            }
        });
        // Clamped into range: with 5 urls, 7 becomes 4 and -2 becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(TakePhotoUtil.EXTRA_POSITION, 0), urls.length - 1));
        pager.setCurrentItem(position, false);
        // Set by hand because the listener does not fire when the pager stays on item 0.
        indexTv.setText((position + 1) + "/" + urls.length);
    }
}

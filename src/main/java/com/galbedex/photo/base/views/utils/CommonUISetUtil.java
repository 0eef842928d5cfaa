/*
 * Configures common Android widgets with static helpers: list animators, an image banner, text
 * fields that open a date or city picker, a photo grid, a remaining-days label, a status label and
 * pull-to-refresh containers. The photo grid runs from initPhotoItemAdapter into
 * PhotoInsideRvItemAdapter's binding. initPhotoItemAdapter sizes the list, sets a three-column
 * grid and reuses or installs the adapter. Binding calls measureHeight once before and once after
 * each image loads. measureHeight stores computed heights on each SmPhotoJson, and
 * initPhotoItemAdapter reads the first photo's stored height for a single-photo list, so the two
 * share state through the photo objects. The picker fields build their dialog on the first click
 * and keep it inside the click listener for later clicks.
 */
package com.galbedex.photo.base.views.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fhs.datapicker.view.CalendarTransform;
import com.fhs.datapicker.view.DataPickerDialog;
import com.fhs.datapicker.view.DateTimePickerDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.HttpStringUtil;
import com.galbedex.photo.base.util.SMTextUtils;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.photo.base.views.widget.custom.SquareImageView;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.base.views.widget.rv.PtrSmLoadingHeader;
import com.galbedex.photo.base.views.widget.rv.RvAdapter;
import com.galbedex.photo.base.views.widget.rv.SmPtrHandler;
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.SmPhotoJson;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.galbedex.photo.lib.net.loader.glide.ImageLoaderListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommonUISetUtil {

    /**
     * Sets four values on the item animator to 0 and turns off the SimpleItemAnimator flag. openDefaultAnimator
     * puts back 120, 250, 250 and 120 and turns the flag on. The animator must be non-null and an
     * SimpleItemAnimator for the cast to succeed.
     */
    public static void closeDefaultAnimator(RecyclerView rv) {
        // ItemAnimator durations are in milliseconds. With zero, adds, changes, moves and removes
        // apply at once, and turning off change animations also stops the cross-fade on item
        // changes.
        rv.getItemAnimator().setAddDuration(0);
        rv.getItemAnimator().setChangeDuration(0);
        rv.getItemAnimator().setMoveDuration(0);
        rv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public static void openDefaultAnimator(RecyclerView rv) {
        rv.getItemAnimator().setAddDuration(120);
        rv.getItemAnimator().setChangeDuration(250);
        rv.getItemAnimator().setMoveDuration(250);
        rv.getItemAnimator().setRemoveDuration(120);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(true);
    }

    /**
     * banner
     */
    public static void initBanner(SmContextWrap contextWrap,
                                  Banner banner, int bannerStyle, List<String> urls,
                                  int gravity,
                                  OnBannerListener listener) {
        // The indicator gravity is set before the style, and the style depends on the list size.
        // With one URL, style 0 and no autoplay are used. With any other count, the caller's style
        // is used and pages cycle every 5000 ms.
        banner.setIndicatorGravity(gravity);
        int pager = 5;
        // urls must be non-null, because size() is read without a check.
        if (urls.size() == 1) {
            banner.setBannerStyle(0).isAutoPlay(false);
        }
        else {
            banner.setBannerStyle(bannerStyle).isAutoPlay(true);
        }
        // The banner's loader inflates each page from item_normal_banner and then fills its
        // ImageView with the URL that setImages passed in.
        banner.setImageLoader(new ImageLoaderInterface<FrameLayout>() {
            public FrameLayout createImageView(Context context) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_normal_banner, null);
                // If the layout root is not a FrameLayout, an empty FrameLayout is returned.
                // displayImage then finds no item_banner_iv and loads nothing into it.
                if (view instanceof FrameLayout) {
                    return (FrameLayout) view;
                }
                return new FrameLayout(context);
            }

            public void displayImage(Context context, Object path, FrameLayout contentLayout) {
                // Only String paths are loaded, and any other path object leaves the page empty.
                // The placeholder drawable shows until the load finishes.
                if (path instanceof String) {
                    ImageView iv = contentLayout.findViewById(R.id.item_banner_iv);
                    if (iv != null) {
                        ImageLoader.getInstance().load(contextWrap, (String) path, iv,
                                R.drawable.icon_default_vertical, 0);
                    }
                }
            }
        }).setOnBannerListener(listener).setDelayTime(5000).setImages(urls).setOffscreenPageLimit(pager).start();
    }


    /**
     * Callback for initBirthdayEt. It fires once per confirmed pick with the display text, a solar
     * date-time string and whether the pick came from the lunar side of the picker.
     */
    public interface OnBirthdayListener {
        /**
         * Date
         *
         * @param formatStr    选择器返回的日期文字
         * @param lunarString  (2012-12-12 12:12:00) 可以直接 转化为实际的时间
         * @param isLunarMonth 是否为阴历
         */
        void onDate(String formatStr, String lunarString, boolean isLunarMonth);
    }


    /**
     * Builds a Solar for the current local time. Calendar months start at 0, so one is added: for
     * March, MONTH is 2 and solarMonth becomes 3.
     */
    public static CalendarTransform.Solar getCurrentSolar() {
        CalendarTransform.Solar s = new CalendarTransform.Solar();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        s.solarYear = calendar.get(Calendar.YEAR);
        s.solarMonth = calendar.get(Calendar.MONTH) + 1;
        s.solarDay = calendar.get(Calendar.DAY_OF_MONTH);
        s.hour = calendar.get(Calendar.HOUR_OF_DAY);
        s.mins = calendar.get(Calendar.MINUTE);
        return s;
    }

    /**
     * A fixed solar date with hour 12. mins is not set, so it keeps the value that Solar's
     * constructor gives it.
     */
    public static CalendarTransform.Solar getDefaultBirthDay() {
        CalendarTransform.Solar s = new CalendarTransform.Solar();
        s.solarYear = 1984;
        s.solarMonth = 4;
        s.solarDay = 18;
        s.hour = 12;
        return s;
    }

    /**
     * Delegates with the default time that SMTextUtils supplies, not with this class's
     * getDefaultBirthDay.
     */
    public static void initBirthdayEt(
            @NonNull final View et, OnBirthdayListener listener) {
        initBirthdayEt(et, SMTextUtils.getDefaultBirthDay(), listener);
    }

    public static void initBirthdayEt(
            @NonNull final View et, final CalendarTransform.Solar defaultTime,
            final OnBirthdayListener listener) {
        // The soft keyboard is closed, and the input type is set to TYPE_NULL further down. After
        // that, taps on the view only open the picker and never start text entry.
        AppUtil.closeInputWindow(et);
        final TextView tv;
        if (et instanceof TextView) {
            tv = (TextView) et;
        }
        else {
            tv = null;
        }
        if (tv != null) {
            // The colour follows the current text: text_99 when it is empty, text_33 when it is
            // not. The same check runs again after each pick, so the colour stays in step with the
            // shown date.
            if (TextUtils.isEmpty(tv.getText().toString())) {
                tv.setTextColor(ContextCompat.getColor(et.getContext(), R.color.text_99));
            }
            else {
                tv.setTextColor(ContextCompat.getColor(et.getContext(), R.color.text_33));
            }
            tv.setInputType(InputType.TYPE_NULL);
        }
        et.setOnClickListener(new View.OnClickListener() {

            // Kept in the anonymous listener, so the dialog is built from defaultTime on the first
            // click and the same instance is shown on every later click.
            DateTimePickerDialog timePickerDialog;

            @Override
            public void onClick(View v) {
                if (timePickerDialog == null) {
                    timePickerDialog = SmCompat.getTimePickerBuilder(et.getContext(),
                            defaultTime)
                            .setOnDateSelectedListener(new DateTimePickerDialog.OnDateSelectListener() {
                                @Override
                                public void onDate(CalendarTransform.Solar s, CalendarTransform.Lunar lunar, String whole) {
                                    boolean isLunarMonth = false;
                                    // A null solar value means the pick was made in lunar mode.
                                    // The lunar value is converted to solar and isLunarMonth is
                                    // set. If the conversion also gives null, the pick is dropped
                                    // without updating the view or calling the listener.
                                    if (s == null) {
                                        isLunarMonth = true;
                                        s = CalendarTransform.lunarToSolar(lunar);
                                    }
                                    if (s == null) {
                                        return;
                                    }
                                    SmCompat.checkTime(s);
                                    // Exactly one of the solar or lunar values is passed for
                                    // formatting, chosen by isLunarMonth, and the other is null.
                                    // The shown text therefore follows the mode the user picked
                                    // in.
                                    String formatStr =
                                            SMTextUtils.
                                                    getDataStringFromPicker(
                                                            isLunarMonth ? null : s,
                                                            !isLunarMonth ? null : lunar);
                                    // Built from the solar fields in every case, even for a lunar
                                    // pick. The layout is year-month-day hour:minute with seconds
                                    // fixed at ":00", and month, day, hour and minute each pass
                                    // through StringUtil.addZero.
                                    String lunarString = s.solarYear + "-"
                                            + StringUtil.addZero(s.solarMonth) + "-"
                                            + StringUtil.addZero(s.solarDay)
                                            + " " + StringUtil.addZero(s.hour) + ":"
                                            + StringUtil.addZero(s.mins) + ":00";

                                    // tv is null when the clicked view is not a TextView. The
                                    // listener is still told about the pick, but nothing is
                                    // written to the view.
                                    if (tv != null) {
                                        tv.setText(formatStr);
                                        if (TextUtils.isEmpty(tv.getText().toString())) {
                                            tv.setTextColor(ContextCompat.getColor(et
                                                    .getContext(), R.color.text_99));
                                        }
                                        else {
                                            tv.setTextColor(ContextCompat.getColor(et
                                                    .getContext(), R.color.text_33));
                                        }

                                    }
                                    if (listener != null) {
                                        listener.onDate(formatStr, lunarString,
                                                isLunarMonth);
                                    }

                                }
                            }).create();
                }

                timePickerDialog.show();
            }
        });
    }

    public static void initCityEditText(@NotNull final TextView et,
                                        final OnCitySelectedListener listener) {
        // Works like the birthday field. The keyboard is closed, the text colour reflects
        // emptiness, and TYPE_NULL makes the field act as a button that opens the city picker.
        AppUtil.closeInputWindow(et);


        if (TextUtils.isEmpty(et.getText().toString())) {
            et.setTextColor(ContextCompat.getColor(et.getContext(), R.color.text_99));
        }
        else {
            et.setTextColor(ContextCompat.getColor(et.getContext(), R.color.text_33));
        }
        et.setInputType(InputType.TYPE_NULL);
        et.setOnClickListener(new View.OnClickListener() {

            DataPickerDialog dataPickerDialog;

            @Override
            public void onClick(View v) {
                // The city dialog is created on the first click and reused after that, so earlier
                // picker state carries over between clicks.
                if (dataPickerDialog == null) {
                    dataPickerDialog = SmCompat.getCityPickerBuilder(et.getContext())
                            .setOnCitySelectListener(new DataPickerDialog.OnDataSelectListener() {
                                @Override
                                public void onSelected(String cityName, int... ids) {
                                    // The picked name is written to the field and the colour
                                    // updated only when a listener was given. Without one, a pick
                                    // changes nothing.
                                    if (listener != null) {
                                        et.setText(cityName);
                                        listener.onCity(cityName);
                                        if (TextUtils.isEmpty(et.getText()
                                                .toString())) {
                                            et.setTextColor(ContextCompat
                                                    .getColor(et.getContext(),
                                                            R.color.text_99));
                                        }
                                        else {
                                            et.setTextColor(ContextCompat
                                                    .getColor(et.getContext(),
                                                            R.color.text_33));
                                        }
                                    }
                                }
                            }).create();
                }

                dataPickerDialog.show();
            }
        });
    }

    /**
     * Receives the city name chosen in the picker opened by initCityEditText.
     */
    public interface OnCitySelectedListener {
        void onCity(String name);
    }

    /**
     * Recycler会用到
     *
     * @param contextWrap    上下文
     * @param rv             recycler
     * @param data           数据
     * @param listener       item点击事件
     */
    public static void initPhotoItemAdapter(final SmContextWrap contextWrap,
                                            RecyclerView rv,
                                            final List<SmPhotoJson> data,
                                            RvAdapter.OnRvItemClickListener listener) {
        // showCount defaults to the full list size, or 0 for a null list, and privacy defaults to
        // off, so every photo is shown unblurred.
        initPhotoItemAdapter(contextWrap, rv, data, data == null ? 0 : data.size(), false, listener);
    }

    public static void initPhotoItemAdapter(final SmContextWrap contextWrap,
                                            RecyclerView rv,
                                            final List<SmPhotoJson> data,
                                            int showCount,
                                            RvAdapter.OnRvItemClickListener listener) {
        initPhotoItemAdapter(contextWrap, rv, data, showCount, false, listener);
    }

    public static void initPhotoItemAdapter(final SmContextWrap contextWrap,
                                            RecyclerView rv,
                                            final List<SmPhotoJson> data,
                                            boolean isPrivacy,
                                            RvAdapter.OnRvItemClickListener listener) {
        // Same as the showCount-free overload, except that isPrivacy turns on blurred loading and
        // stops the default click from opening the image viewer.
        initPhotoItemAdapter(contextWrap, rv, data, data == null ? 0 : data.size(), isPrivacy, listener);
    }

    public static void initPhotoItemAdapter(final SmContextWrap contextWrap,
                                            RecyclerView rv,
                                            final List<SmPhotoJson> data,
                                            int showCount,
                                            boolean isPrivacy,
                                            RvAdapter.OnRvItemClickListener listener) {
        // With no Context nothing is changed. A null list hides the RecyclerView, and any other
        // list, even an empty one, makes it visible.
        if (contextWrap.getContext() == null) {
            return;
        }
        if (data == null) {
            rv.setVisibility(View.GONE);
            return;
        }
        else {
            rv.setVisibility(View.VISIBLE);
        }
        // span is the number of photos capped at 3. An empty list gives 0, and a list of 7 gives
        // 3. Only span 1 changes the layout below.
        int span = 0;
        if (data.size() > 0 && data.size() <= 3) {
            span = data.size();
        }
        else if (data.size() > 3) {
            span = 3;
        }
        // 4 个图片为了对齐显示
        if (data.size() == 4 && showCount >= 4) {
            // This changes the caller's list. A blank SmPhotoJson takes index 2, so the photos sit
            // at positions 0, 1, 3 and 4, and showCount becomes 5 so all of them bind. The list
            // now has 5 entries, so calling again with it does not insert a second blank.
            data.add(2, new SmPhotoJson());
            showCount = 5;
        }
        //单张的情况下
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        // For a single photo, the RecyclerView height comes from the height measureHeight stored
        // on that photo in an earlier bind. Until one is stored, the list wraps its content.
        if (span == 1 && data.get(0).getHeight() != 0) {
            lp.height = data.get(0).getHeight();
        }
        else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rv.setVerticalScrollBarEnabled(false);
        CommonUISetUtil.PhotoInsideRvItemAdapter rvAdapter = null;
        final int spanCount = span;

        // An adapter of this type that is already attached is reused, so rebinding the same
        // RecyclerView keeps one adapter and only swaps its data and settings.
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof CommonUISetUtil.PhotoInsideRvItemAdapter) {
            rvAdapter = (CommonUISetUtil.PhotoInsideRvItemAdapter) adapter;
        }
        else {
            rvAdapter = new CommonUISetUtil.PhotoInsideRvItemAdapter(contextWrap);
            rv.setAdapter(rvAdapter);
        }


        // The grid always has 3 columns. With a single photo, each item spans 2 of them and takes
        // about two-thirds of the width. Otherwise each item takes one column.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(contextWrap
                .getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (spanCount == 1) {
                    return 2;
                }
                return 1;
            }
        });

        rv.setLayoutManager(gridLayoutManager);

        // A new default listener is made on every call, unless the caller passes one. Its image
        // list is built on the first click from the non-empty image paths and then kept for later
        // clicks.
        rvAdapter.setOnItemClickListener(listener != null ? listener : new RvAdapter
                .OnRvItemClickListener() {
            List<String> images;

            @Override
            public void onClick(RecyclerView.ViewHolder holders, int position) {
                // Positions past the end of the list are ignored. With privacy on, a click does
                // nothing.
                if (position <= data.size() - 1) {
                    if (!isPrivacy) {
                        if (images == null) {
                            images = new ArrayList<>();
                            for (SmPhotoJson photo : data) {
                                if (!TextUtils.isEmpty(photo.getImage())) {
                                    images.add(photo.getImage());
                                }
                            }
                        }
                        int positionSource = position;
                        // 根据扫描出来的去匹配点击的position
                        if (data.size() != images.size()) {
                            if (positionSource > 2) {
                                positionSource -= 1;
                            }
                        }
                        TakePhotoUtil.openImagesShower(contextWrap.getActivity(),
                                images.toArray(new String[images.size()]),
                                positionSource);
                    }
                }
            }

        });
        // Data, count and blur are all set before the single notifyDataSetChanged, so the rebind
        // sees every new setting at once.
        rvAdapter.setData(data);
        rvAdapter.setShowCount(showCount);
        rvAdapter.setBlur(isPrivacy);
        rvAdapter.unShowFooterView();

        rvAdapter.notifyDataSetChanged();
    }


    /**
     * 根据图片尺寸计算并缓存 item 的高度
     */
    private static void measureHeight(ImageView itemIv,
                                      SmPhotoJson photo,
                                      @Nullable Drawable drawable,
                                      SquareImageView.HeightType heightType) {

        // A stored height above 0 is reused as is. It is computed only when it is missing, and the
        // result is written back to the photo so later binds and initPhotoItemAdapter can read it.
        ViewGroup.LayoutParams lp = itemIv.getLayoutParams();
        int height;
        // 已计算过的高度直接使用
        if (photo.getHeight() > 0) {
            lp.height = photo.getHeight();
            itemIv.setLayoutParams(lp);
        }
        else {
            if (heightType == SquareImageView.HeightType.TYPE_WARP_CONTENT) {
                // Without a drawable, the height is set to WRAP_CONTENT on the params but neither
                // applied with setLayoutParams nor stored on the photo. The first measured
                // drawable is then still free to set it.
                if (drawable == null) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = height;
                    return;
                }
                // 按图片比例计算高度,不超过最大高度
                height = drawable.getIntrinsicHeight() * itemIv.getMeasuredWidth() / drawable
                        .getIntrinsicWidth();
                if (height < itemIv.getMaxHeight()) {
                    lp.height = height;
                }
                else {
                    lp.height = itemIv.getMaxHeight();
                }
            }
            else {
                if (drawable == null) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = height;
                    return;
                }
                // Square mode makes the height equal to the measured width.
                height = itemIv.getMeasuredWidth();
                lp.height = height;
            }
            photo.setHeight(lp.height);
            itemIv.setLayoutParams(lp);
        }
    }

    /**
     * Grid adapter that shows at most showCount photos from its data. When more photos exist, it
     * marks the last visible cell with a count of the hidden ones.
     */
    public static class PhotoInsideRvItemAdapter extends BaseRVAdapter<SmPhotoJson> {

        private SmContextWrap contextWrap;
        private boolean blur;
        private int showCount;

        public PhotoInsideRvItemAdapter(SmContextWrap context) {
            this.contextWrap = context;
        }

        @Override
        public int getItemCount() {
            // The item count is showCount, limited to the data size.
            if (getData() == null) {
                return 0;
            }
            // For example, 7 photos with showCount 3 give 3 cells. A showCount of 0 or less gives
            // none.
            return Math.min(showCount, getData().size());
        }

        @Override
        protected int getItemLayoutIds(int viewType) {
            return R.layout.layout_rv_grid_image;
        }

        public void setBlur(boolean blur) {
            this.blur = blur;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        @Override
        protected void onBindItemViewHolder(SparseArrayViewHolder holder,
                                            final int position,
                                            int viewType) {

            final SquareImageView itemIv = holder.getView(R.id.image_item_iv);
            final TextView tagTv = holder.getView(R.id.image_item_tag);
            final SmPhotoJson photo = getData().get(position);

            // Entries without an image, such as the blank inserted for four-photo alignment, are
            // bound as GONE. They skip the loading and the remaining-count badge.
            if (TextUtils.isEmpty(photo.getImage())) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            SquareImageView.HeightType finalHeightType = SquareImageView.HeightType.TYPE_1_1;
            //单张的情况下
            if (getData().size() == 1) {
                finalHeightType = SquareImageView.HeightType.TYPE_WARP_CONTENT;
                itemIv.setScaleType(ImageView.ScaleType.FIT_START);
            }
            else {
                itemIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            itemIv.setHeightType(finalHeightType);

            final SquareImageView.HeightType heightType = finalHeightType;

            // 先计算动态的item的宽高,后进行绑定数据
            measureHeight(itemIv, photo, null, heightType);

            // The placeholder is set first so a recycled cell does not show the previous photo
            // while the new one loads.
            itemIv.setImageResource(R.drawable.icon_default_vertical);

            final ImageLoaderListener<Drawable> imageLoaderListener = new ImageLoaderListener<Drawable>(itemIv) {
                @Override
                public void onSuccess(Drawable drawable) {
                    // The drawable's size gives the real height for wrap mode, and that height is
                    // stored on the photo. A failed load keeps the placeholder and stores nothing.
                    measureHeight(itemIv, photo, drawable, heightType);
                    itemIv.setImageDrawable(drawable);

                }

                @Override
                public void onLoadFailed() {

                }
            };

            tagTv.setVisibility(View.GONE);
            String imageUrl = photo.getImage();
            // A gif path also shows the tag.
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
                tagTv.setVisibility(View.VISIBLE);
            }
            // In blur mode the same URL and placeholder go through the blurred loader instead.
            // Both paths first map the stored path through HttpStringUtil.getImageRealUrl.
            if (blur) {
                ImageLoader.getInstance().loadBlur(contextWrap,
                        HttpStringUtil.getImageRealUrl(imageUrl),
                        14,
                        R.drawable.icon_default_vertical, imageLoaderListener);
            }
            else {
                ImageLoader.getInstance().load(contextWrap,
                        HttpStringUtil.getImageRealUrl(imageUrl),
                        R.drawable.icon_default_vertical, imageLoaderListener);
            }
            final TextView remainCountTv = holder.getView(R.id.image_item_last_count);
            // The badge shows only on the last visible cell, and only when some photos are hidden.
            // For example, 7 photos with showCount 3 put "+4" on position 2.
            if (showCount < getData().size() && position == getItemCount() - 1) {
                remainCountTv.setVisibility(View.VISIBLE);
                remainCountTv.setText("+" + (getData().size() - showCount));
            }
            else {
                remainCountTv.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Callback form that receives the clicked view and its photo.
     */
    public interface OnItemClickListener {
        void onClick(View view, SmPhotoJson photo);
    }

    public static void setTimeLast(TextView lastTime,
                                   long expireTime,
                                   long nowTime,
                                   boolean isGoneWhenLessZero) {
        // Both times are truncated to local midnight, so the result counts whole calendar days and
        // ignores the time of day.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(nowTime);

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(expireTime);

        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);
        long showTime = c1.getTimeInMillis() - c.getTimeInMillis();
        // A past expiry clears the text, and the view is hidden only when isGoneWhenLessZero is
        // set. An expiry on the same day as nowTime gives 0 and falls through to "today".
        if (showTime < 0) {
            lastTime.setText("");
            if (isGoneWhenLessZero) {
                lastTime.setVisibility(View.GONE);
            }
            return;
        }
        // The difference is read back as a date after the epoch: years come from YEAR minus 1970
        // and days from DAY_OF_YEAR minus 1. In local time at UTC, a 2-day difference is 3 January
        // 1970, so lastDay is 2. A 400-day difference is 5 February 1971, so years is 1 and
        // lastDay is 35.
        c.setTimeInMillis(showTime);
        int lastDay = c.get(Calendar.DAY_OF_YEAR) - 1;
        // 1970初始位置
        int years = c.get(Calendar.YEAR) - 1970;
        // Within a year, 0 days shows "today", 1 and 2 days get their own words for tomorrow and
        // the day after, and larger counts show N followed by the days-later suffix. Past a year,
        // both years and days are shown, or only years when the day count is 0.
        if (years != 0) {
            if (lastDay <= 0) {
                lastTime.setText(years + "年后今天");
            }
            else {
                lastTime.setText(years + "年" + lastDay + "天后");
            }
        }
        else {
            if (lastDay <= 0) {
                lastTime.setText("今天");
            }
            else {
                if (lastDay == 1) {
                    lastTime.setText("明天");
                }
                else if (lastDay == 2) {
                    lastTime.setText("后天");
                }
                else {
                    lastTime.setText(lastDay + "天后");
                }
            }
        }


    }

    /**
     * 在线状态:0 在线,2 离开,其他 忙碌
     *
     * @param drawableLeft 图标显示在左边,否则显示在右边
     */
    public static void setupMasterOnlineStatus(Context context,
                                               TextView statusTv,
                                               int status,
                                               boolean drawableLeft) {
        int color;
        Drawable drawable;
        String text;
        // Any status other than 0 or 2, including negative values, is shown as busy.
        if (status != 0) {
            if (status != 2) {
                color = ScreenUtils.getColorFromRes(context, R.color.app_yellow_btn_normal_color);
                drawable = ScreenUtils.getDrawable(context, R.drawable.icon_myinfo_basy);
                text = "忙碌";
            }
            else {
                color = ScreenUtils.getColorFromRes(context, R.color.answer_text_color);
                drawable = ScreenUtils.getDrawable(context, R.drawable.icon_myinfo_offline);
                text = "离开";
            }
        }
        else {
            color = ScreenUtils.getColorFromRes(context, R.color.app_main_color);
            drawable = ScreenUtils.getDrawable(context, R.drawable.icon_myinfo_online);
            text = "在线";
        }
        statusTv.setTextColor(color);
        statusTv.setText(text);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to its
        // minimum size first. Without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (drawableLeft) {
            statusTv.setCompoundDrawables(drawable, null, null, null);
        }
        else {
            statusTv.setCompoundDrawables(null, null, drawable, null);
        }
    }


    /**
     * 初始化控件属性
     *
     * @param refreshLayout smart
     * @param appBarLayout  带 appBarLayout 的才需要设置
     * @param runnable      下拉刷新
     */
    public static void initSmartRefreshLayout(final SmartRefreshLayout refreshLayout,
                                              @Nullable final AppBarLayout appBarLayout,
                                              int headColor, @Nullable final Runnable runnable) {
        // Drag distance is halved and the rebound takes 100 ms. Load-more is switched off, so the
        // auto-load flag has no effect until load-more is turned on.
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setReboundDuration(100);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(false);
        // With no runnable, no refresh listener is set here.
        if (runnable != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    runnable.run();
                }
            });
        }


        if (appBarLayout != null) {
            // The offset is 0 while the app bar is fully expanded and negative while it is
            // collapsing. Refresh is allowed only when expanded, so a downward scroll that is
            // still opening the bar does not start a refresh.
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    refreshLayout.setEnableRefresh(verticalOffset >= 0);
                }
            });
        }
    }

    /**
     * 初始化控件属性
     *
     * @param mPtrFrame PtrFrameLayout
     * @param runnable  下拉刷新
     */
    public static void initPtrFrameLayout(final PtrFrameLayout mPtrFrame,
                                          Runnable runnable) {
        // Uses no app bar and 0 for the background, so both backgrounds stay as they are.
        initPtrFrameLayout(mPtrFrame, null, 0, runnable);
    }

    /**
     * 初始化控件属性
     *
     * @param mPtrFrame    PtrFrameLayout
     * @param appBarLayout 带 appBarLayout 的才需要设置
     * @param runnable     下拉刷新
     */
    public static void initPtrFrameLayout(final PtrFrameLayout mPtrFrame,
                                          @Nullable final AppBarLayout appBarLayout,
                                          int headerBackground, final Runnable runnable) {
        if (mPtrFrame == null) {
            return;
        }
        mPtrFrame.requestFocus();

        // An existing header is kept. Only when none is set is the loading header created and
        // installed, so a header from the layout takes priority.
        View header = mPtrFrame.getHeaderView();
        if (header == null) {
            header = new PtrSmLoadingHeader(mPtrFrame.getContext());
            mPtrFrame.setHeaderView(header);
        }

        // Passes the header only when it implements PtrUIHandler, and null otherwise.
        mPtrFrame.addPtrUIHandler((header instanceof in.srain.cube.views.ptr.PtrUIHandler
                ? (in.srain.cube.views.ptr.PtrUIHandler) header : null));
        // headerBackground is a resource id. A value of 0 leaves both backgrounds unchanged.
        if (headerBackground != 0) {
            mPtrFrame.setBackgroundResource(headerBackground);
            header.setBackgroundResource(headerBackground);
        }
        // 默认属性
        mPtrFrame.setResistance(3);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setPtrHandler(new SmPtrHandler(runnable));
        mPtrFrame.disableWhenHorizontalMove(true);


        if (appBarLayout != null) {
            // Like the other refresh helpers, the frame is enabled only while the app bar offset
            // is 0 or more, which means fully expanded.
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    mPtrFrame.setEnabled((verticalOffset >= 0));
                }
            });
        }
    }

    public static void initSwipeRefreshLayout(final @NotNull SwipeRefreshLayout
                                                      swipeRefresh,
                                              Runnable function) {
        // Passes no app bar, so pulling stays enabled at any scroll position of the surrounding
        // layout.
        initSwipeRefreshLayout(swipeRefresh, null, function);
    }

    public static void initSwipeRefreshLayout(final @NotNull
                                                      SwipeRefreshLayout swipeRefresh
            , final AppBarLayout appBarLayout, final Runnable function) {

        final Context context = swipeRefresh.getContext();
        // The spinner cycles between the two theme colours. Each refresh gesture calls
        // function.run.
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorPrimaryDark),
                ContextCompat.getColor(context, R.color.colorPrimary));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                function.run();
            }
        });

        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    swipeRefresh.setEnabled((verticalOffset >= 0));
                }
            });
        }
    }

    /**
     * Base class for the web-page callback with empty bodies for its methods. Subclasses override
     * only the events they handle. It is declared abstract, so only subclasses can be created.
     */
    public static abstract class SimpleOnWebViewJavascriptInterfaceCallback
            implements OnWebViewJavascriptInterfaceCallback {
        @Override
        public void share(SmShare sm) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void toReward(int type, String json) {

        }

        @Override
        public void toWeb(String url) {

        }

        /**
         * Returning false by default means this callback does not claim any URL load.
         */
        @Override
        public boolean shouldOverrideUrlLoading(Object o, String url) {
            return false;
        }
    }
}

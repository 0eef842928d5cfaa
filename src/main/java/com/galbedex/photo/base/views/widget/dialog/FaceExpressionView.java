/*
 * Shows a paged picker of face images built from drawables named f000 to f110, which are looked up
 * by reflection on R.drawable. The first instance loads them into static lists that all instances
 * share and splits them into pages of 24 (6 columns by 4 rows). Each instance then builds a
 * ViewPager whose pages are grid RecyclerViews, plus a row of indicator dots that follows the
 * selected page. Tapping a face appends its text key, overlaid with an ImageSpan of the image, to
 * the EditText passed to setEditText, which must be set before any tap.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.ExpressionUtil;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder;
import com.galbedex.photo.base.views.widget.simplelistener.SimpleOnPagerChangeListener;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.net.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FaceExpressionView extends FrameLayout {

    private ViewPager imageViewPager;
    private RecyclerView indicatorRv;
    private IndicatorAdapter indicatorAdapter;
    private EditText editText;

    /**
     * Number of drawable names tried, f000 through f110.
     */
    private static final int FACE_MAX_COUNT = 111;
    /**
     * Grid columns; each page holds COLUMN_COUNT * 4 faces.
     */
    private static final int COLUMN_COUNT = 6;

    /**
     * Static, so the reflection scan runs only while this list is null or empty, and every
     * instance shares the resulting pages.
     */
    private static List<ExpressionUtil.ExpressionBean> faceList;

    private static int FACE_PAGE_COUNT;
    /**
     * One list per page, filled in order up to 24 entries each.
     */
    private static List<ExpressionUtil.ExpressionBean>[] dataForPages;
    private Context context;

    public FaceExpressionView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FaceExpressionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public FaceExpressionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Adds a horizontal RecyclerView of pageCount dots, centered 10dp above the bottom edge. It is
     * added after the pager, so it sits on top of it.
     */
    private void addIndicator(int pageCount) {
        indicatorRv = new RecyclerView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = ScreenUtils.dp2px(context, 10);
        indicatorRv.setLayoutParams(layoutParams);
        indicatorRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(indicatorRv);
        indicatorAdapter = new IndicatorAdapter(pageCount);
        indicatorRv.setAdapter(indicatorAdapter);
        indicatorRv.setNestedScrollingEnabled(false);
        indicatorRv.setHasFixedSize(true);
    }

    /**
     * Builds the shared face pages when they are missing, then this instance's pager and
     * indicator.
     */
    private void init() {

        if (faceList == null || faceList.isEmpty()) {
            // Ceiling division: 111 / 24 = 4 with remainder 15, so there are 5 pages and the last
            // holds 15 faces.
            FACE_PAGE_COUNT = (FACE_MAX_COUNT / (COLUMN_COUNT * 4)) + ((FACE_MAX_COUNT % (COLUMN_COUNT * 4)) > 0 ? 1 : 0);
            dataForPages = new List[FACE_PAGE_COUNT];
            for (int k = 0; k < FACE_PAGE_COUNT; k++) {
                dataForPages[k] = new ArrayList<>();
            }
            faceList = new ArrayList<>();

            // Names are zero-padded to three digits: 7 becomes f007, 45 becomes f045, and 110
            // stays f110.
            for (int i = 0; i < FACE_MAX_COUNT; i++) {
                try {
                    String field = "f" + i;
                    if (i < 10) {
                        field = "f00" + i;
                    } else if (i < 100) {
                        field = "f0" + i;
                    }
                    // Reads the static int of that name from the R.drawable class. A name with no
                    // drawable throws NoSuchFieldException and is logged and skipped, so faceList
                    // can hold fewer than 111 entries.
                    int drawableId = R.drawable.class.getDeclaredField(field).getInt(R.drawable.class);
                    ExpressionUtil.ExpressionBean bean = new ExpressionUtil.ExpressionBean();
                    bean.key = field;
                    bean.value = drawableId;
                    faceList.add(bean);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
            if (faceList.size() >= 2) {
                ExpressionUtil.ExpressionBean delDel = faceList.get(faceList.size() - 2);
                ExpressionUtil.ExpressionBean delEnd = faceList.get(faceList.size() - 1);
            }

            // Each face goes to the first page with fewer than 24 entries, so pages fill in order.
            // If faces were skipped, trailing pages can stay short or empty, while FACE_PAGE_COUNT
            // still counts them.
            for (ExpressionUtil.ExpressionBean bean : faceList) {
                for (List<ExpressionUtil.ExpressionBean> data : dataForPages) {
                    if (data.size() < (COLUMN_COUNT * 4)) {
                        data.add(bean);
                        break;
                    }
                }
            }
        }


        imageViewPager = new ViewPager(context);
        imageViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.height = ScreenUtils.dp2px(context, 200);
        imageViewPager.setLayoutParams(lp);
        addView(imageViewPager);
        addIndicator(FACE_PAGE_COUNT);
        PagerAdapter pagerAdapter = new PagerAdapter() {

            // Page views by position, so destroyItem can remove the view that instantiateItem
            // created. The map is created lazily in getCount, and instantiateItem relies on it
            // already existing.
            private Map<Integer, ViewGroup> mViews;

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page's key object is the RecyclerView itself, so an identity comparison is
                // enough.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews.get(position));
            }

            @Override
            public int getCount() {
                if (mViews == null) {
                    mViews = new androidx.collection.ArrayMap<>(FACE_PAGE_COUNT);
                }
                return FACE_PAGE_COUNT;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a 6-column grid over that page's slice of faces and is inserted at
                // child index 0 of the pager.
                RecyclerView pageView = new RecyclerView(container.getContext());
                pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                pageView.setHasFixedSize(true);
                pageView.setNestedScrollingEnabled(false);
                pageView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                pageView.setLayoutManager(new GridLayoutManager(container.getContext(), COLUMN_COUNT));
                List<ExpressionUtil.ExpressionBean> data = dataForPages[position];
                if (data != null) {
                    BaseRVAdapter adapter = new FaceExpressAdapter();
                    adapter.addDataList(data);
                    pageView.setAdapter(adapter);
                }
                mViews.put(position, pageView);
                container.addView(pageView, 0);
                return pageView;
            }
        };

        imageViewPager.setAdapter(pagerAdapter);
        // Keeps the highlighted indicator dot in step with the page the user swipes to.
        imageViewPager.addOnPageChangeListener(new SimpleOnPagerChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorAdapter != null) {
                    indicatorAdapter.setSelectedItem(position);
                }
            }
        });

    }

    /**
     * Jumps back to the first page without a scroll animation.
     */
    public void reset() {
        if (imageViewPager != null) {
            imageViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Target for taps on faces; a tap throws NullPointerException while this is unset.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Grid adapter for one page: each item is an ImageView 30dp tall with a 10dp top margin,
     * loaded from the face's drawable id.
     */
    private class FaceExpressAdapter extends BaseRVAdapter<ExpressionUtil.ExpressionBean> {

        public FaceExpressAdapter() {
            unShowFooterView();
        }

        @Override
        protected SparseArrayViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
            ImageView imageView = new ImageView(viewGroup.getContext());
            int faceSize = ScreenUtils.dp2px(viewGroup.getContext(), 30);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, faceSize);
            lp.topMargin = ScreenUtils.dp2px(context, 10);
            imageView.setLayoutParams(lp);
            // onBindItemViewHolder finds the image through this id.
            imageView.setId(android.R.id.content);
            return new SparseArrayViewHolder(imageView);
        }

        @Override
        protected void onBindItemViewHolder(SparseArrayViewHolder holder, int position, int itemType) {
            ExpressionUtil.ExpressionBean data = getData().get(position);
            ImageView imageView = holder.getView(android.R.id.content);
            if (data != null) {
                ImageLoader.getInstance().loadResource(imageView.getContext(), imageView, data.value, 0);
                // A new listener on each bind carries the bean shown at this position, so recycled
                // views act on their current face.
                imageView.setOnClickListener(new OnClickListener(data));
            }
        }

        class OnClickListener implements View.OnClickListener {
            ExpressionUtil.ExpressionBean data;

            public OnClickListener(ExpressionUtil.ExpressionBean data) {
                this.data = data;
            }

            @Override
            public void onClick(View v) {
                // Fails at once with a message when setEditText was never called.
                Objects.requireNonNull(editText, "FaceExpressionView need to focus on a EditText.");
                // The inserted text is the key that ExpressionUtil maps this drawable name to, or,
                // when there is none, the name itself, such as f012.
                String key = ExpressionUtil.FACE_MAP_FIELD_NAME.get(data.key);
                if (TextUtils.isEmpty(key)) {
                    key = data.key;
                }


                ImageSpan imageSpan = ExpressionUtil.getImageSpanForTextView(context,data.value);
                SpannableString spannableString = new SpannableString(key);
                // The span covers the whole key, so the EditText shows the image while its text
                // holds the key.
                spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                editText.append(spannableString);
            }
        }
    }

    /**
     * Dots for the pages: the dot at selectedItem uses the focused drawable and the rest use the
     * plain one.
     */
    private class IndicatorAdapter extends RecyclerView.Adapter {

        int count;
        int selectedItem;

        public IndicatorAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(viewGroup.getContext());
            LayoutParams lp = new LayoutParams(50, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            imageView.setId(0);
            imageView.setLayoutParams(lp);
            // The holder's itemView is the ImageView itself, 50px wide, which onBindViewHolder
            // finds through the id 0 set above.
            return new SparseArrayViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = holder.itemView.findViewById(0);
            if (position == selectedItem) {
                imageView.setImageResource(R.drawable.ic_page_indicator_focused);
            } else {
                imageView.setImageResource(R.drawable.ic_page_indicator);
            }
        }

        @Override
        public int getItemCount() {
            return count;
        }

        /**
         * Rebinds every dot so the previously selected one loses its focused image.
         */
        public void setSelectedItem(int selectedItem) {
            this.selectedItem = selectedItem;
            notifyDataSetChanged();
        }
    }

}

/*
 * Maps this module's six data binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view carries the matching "layout/<name>_0" tag and constructs the binding. getLayoutId
 * goes the other way, from tag to resource id, through LayoutIdLookup. Unknown layouts yield null
 * or 0, and collectDependencies lists the other mappers the library may also ask. Adding a layout
 * needs a new constant, a lookup entry, a switch case and a LayoutIdLookup key, all kept in step.
 */
package com.galbedex.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.databinding.ActivityAdSplashBindingImpl;
import com.galbedex.photo.databinding.ActivityRBindingImpl;
import com.galbedex.photo.databinding.IncludeLayoutMeCardBindingImpl;
import com.galbedex.photo.databinding.IncludeMeAdBindingImpl;
import com.galbedex.photo.databinding.PermissionItemBindingImpl;
import com.galbedex.photo.databinding.PermissionReadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYADSPLASH = 1;

    private static final int LAYOUT_ACTIVITYPERMISSIONITEM = 2;

    private static final int LAYOUT_ACTIVITYPERMISSIONREAD = 3;

    private static final int LAYOUT_ACTIVITYR = 4;

    private static final int LAYOUT_INCLUDELAYOUTMECARD = 5;

    private static final int LAYOUT_INCLUDEMEAD = 6;

    /**
     * Keyed by R.layout id. The capacity of 6 matches the six entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_item, LAYOUT_ACTIVITYPERMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_read, LAYOUT_ACTIVITYPERMISSIONREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_r, LAYOUT_ACTIVITYR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_me_card, LAYOUT_INCLUDELAYOUTMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_ad, LAYOUT_INCLUDEMEAD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.small.DataBinderMapperImpl());
        result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
        result.add(new com.galbedex.module.me.DataBinderMapperImpl());
        result.add(new com.galbedex.photo.base.DataBinderMapperImpl());
        result.add(new com.galbedex.photo.module.photoedit.DataBinderMapperImpl());
        result.add(new com.galbedex.jaldalin.umeng.DataBinderMapperImpl());
        result.add(new com.bramerel.app.base.DataBinderMapperImpl());
        result.add(new com.bramerel.module.adcommon.DataBinderMapperImpl());
        result.add(new com.jaldalin.app.wrather.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_r maps to 4, so the tag must equal "layout/activity_r_0" and
        // an ActivityRBindingImpl is built. An unknown id maps to 0 and the method falls through
        // to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, an untagged view is an error rather than a miss, so this throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADSPLASH: {
                    // Tags are compared with equals against a fixed string. Any other value throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/activity_ad_splash_0".equals(tag)) {
                        return new ActivityAdSplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONITEM: {
                    // This layout's binding class is PermissionItemBindingImpl, whose name differs
                    // from the layout file name.
                    if ("layout/activity_permission_item_0".equals(tag)) {
                        return new PermissionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONREAD: {
                    if ("layout/activity_permission_read_0".equals(tag)) {
                        return new PermissionReadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_read is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYR: {
                    if ("layout/activity_r_0".equals(tag)) {
                        return new ActivityRBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_r is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDELAYOUTMECARD: {
                    if ("layout/include_layout_me_card_0".equals(tag)) {
                        return new IncludeLayoutMeCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_layout_me_card is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEMEAD: {
                    if ("layout/include_me_ad_0".equals(tag)) {
                        return new IncludeMeAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_me_ad is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null. For one of the six layouts only the first view's tag
        // is checked, and a tagged view still gets null, so no binding is built from several root
        // views here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class InnerBrLookup {
        /**
         * Kept in a nested class so the map is filled on first use, not when the mapper class
         * loads.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Keys must equal the tag strings tested in getDataBinder. A mismatch would make
         * getLayoutId return 0 for a layout that getDataBinder accepts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_ad_splash_0", R.layout.activity_ad_splash);
            sKeys.put("layout/activity_permission_item_0", R.layout.activity_permission_item);
            sKeys.put("layout/activity_permission_read_0", R.layout.activity_permission_read);
            sKeys.put("layout/activity_r_0", R.layout.activity_r);
            sKeys.put("layout/include_layout_me_card_0", R.layout.include_layout_me_card);
            sKeys.put("layout/include_me_ad_0", R.layout.include_me_ad);
        }
    }
}

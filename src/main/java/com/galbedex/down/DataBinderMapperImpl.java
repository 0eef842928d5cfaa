/*
 * Maps the five dialog layouts of this module to their generated binding classes for Android data
 * binding. A static SparseIntArray turns a layout resource id into a local index from 1 to 5.
 * getDataBinder switches on that index, checks the root view's tag against the expected layout
 * string and builds the matching binding. getLayoutId goes the other way, from tag string back to
 * resource id, and convertBrIdToString names binding variable ids. Layouts of other modules are
 * reached through the mappers returned by collectDependencies.
 */
package com.galbedex.down;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.down.databinding.DialogCunchuBinding;
import com.galbedex.down.databinding.DialogDownFailedBinding;
import com.galbedex.down.databinding.DialogDownShareBinding;
import com.galbedex.down.databinding.DialogDownsuccessBinding;
import com.galbedex.down.databinding.DialogVipKefuBinding;
import com.galbedex.down.databinding.DialogCunchuBindingImpl;
import com.galbedex.down.databinding.DialogDownFailedBindingImpl;
import com.galbedex.down.databinding.DialogDownShareBindingImpl;
import com.galbedex.down.databinding.DialogDownsuccessBindingImpl;
import com.galbedex.down.databinding.DialogVipKefuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * stand for a layout this mapper does not know.
     */
    private static final int LAYOUT_ID_DIALOG_CUNCHU = 1;

    private static final int LAYOUT_ID_DIALOG_DOWN_FAILED = 2;

    private static final int LAYOUT_ID_DIALOG_DOWN_SHARE = 3;

    private static final int LAYOUT_ID_DIALOG_DOWNSUCCESS = 4;

    private static final int LAYOUT_ID_DIALOG_VIP_KEFU = 5;

    /**
     * Keys are R.layout resource ids and values are the local indexes; the capacity of 5 fits the
     * five entries put in the static block below.
     */
    private static final SparseIntArray LAYOUT_ID_BY_POSITION = new SparseIntArray(5);

    static {
        LAYOUT_ID_BY_POSITION.put(R.layout.dialog_cunchu, LAYOUT_ID_DIALOG_CUNCHU);
        LAYOUT_ID_BY_POSITION.put(R.layout.dialog_down_failed, LAYOUT_ID_DIALOG_DOWN_FAILED);
        LAYOUT_ID_BY_POSITION.put(R.layout.dialog_down_share, LAYOUT_ID_DIALOG_DOWN_SHARE);
        LAYOUT_ID_BY_POSITION.put(R.layout.dialog_downsuccess, LAYOUT_ID_DIALOG_DOWNSUCCESS);
        LAYOUT_ID_BY_POSITION.put(R.layout.dialog_vip_kefu, LAYOUT_ID_DIALOG_VIP_KEFU);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componen, View view, int layoutId) {
        // A resource id from another module is absent here and yields 0, which skips the switch so
        // the method returns null.
        int localizedLayoutId = LAYOUT_ID_BY_POSITION.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws before any layout check; a tag that differs from the exact
            // expected string throws IllegalArgumentException naming the layout instead of
            // building a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_DIALOG_CUNCHU: {
                    if("layout/dialog_cunchu_0".equals(tag)) {
                        return new DialogCunchuBindingImpl(componen, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cunchu is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_DIALOG_DOWN_FAILED: {
                    if("layout/dialog_down_failed_0".equals(tag)) {
                        return new DialogDownFailedBindingImpl(componen, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_down_failed is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_DIALOG_DOWN_SHARE: {
                    if("layout/dialog_down_share_0".equals(tag)) {
                        return new DialogDownShareBindingImpl(componen, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_down_share is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_DIALOG_DOWNSUCCESS: {
                    if("layout/dialog_downsuccess_0".equals(tag)) {
                        return new DialogDownsuccessBindingImpl(componen, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_downsuccess is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_DIALOG_VIP_KEFU: {
                    if("layout/dialog_vip_kefu_0".equals(tag)) {
                        return new DialogVipKefuBindingImpl(componen, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_kefu is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty array; for a known layout it only checks that the first
     * view carries a tag, throwing if not, and still returns null, as no binding is built here for
     * any of the five layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componen, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_BY_POSITION.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Example: the tag layout/dialog_down_share_0 returns R.layout.dialog_down_share, while a null
     * or unrecognised tag returns 0, matching the forward table's meaning of unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, as _all, so any other id gets null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call holding five mapper instances from other packages, so
        // layouts declared there can be resolved alongside the five here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.small.DataBinderMapperImpl());
        result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
        result.add(new com.galbedex.photo.base.DataBinderMapperImpl());
        result.add(new com.bramerel.app.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder so the table is filled on first access of sKeys, not when the outer class
     * loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Same lazy holder pattern, keyed by tag string with resource ids as values.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/dialog_cunchu_0", com.galbedex.down.R.layout.dialog_cunchu);
            sKeys.put("layout/dialog_down_failed_0", com.galbedex.down.R.layout.dialog_down_failed);
            sKeys.put("layout/dialog_down_share_0", com.galbedex.down.R.layout.dialog_down_share);
            sKeys.put("layout/dialog_downsuccess_0", com.galbedex.down.R.layout.dialog_downsuccess);
            sKeys.put("layout/dialog_vip_kefu_0", com.galbedex.down.R.layout.dialog_vip_kefu);
        }
    }
}

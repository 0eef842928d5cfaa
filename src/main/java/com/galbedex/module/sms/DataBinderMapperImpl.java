/*
 * Maps this module's three country-select layouts to their binding classes for the data binding
 * library. getDataBinder turns a layout resource id into a local constant through LAYOUT_IDS. It
 * then checks that the root view's tag matches the expected "layout/..._0" string before
 * constructing the binding. Layouts missing from the table yield null, leaving them to the mappers
 * returned by collectDependencies. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names binding id 0 "_all".
 */
package com.galbedex.module.sms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.sms.databinding.CountrySelectBindingImpl;
import com.galbedex.module.sms.databinding.ItemCountrySelectBindingImpl;
import com.galbedex.module.sms.databinding.ItemCountrySelectTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can
   * mean "not this module's layout".
   */
  private static final int LAYOUT_COUNTRY_SELECT = 1;

  private static final int LAYOUT_COUNTRY_SELECT_ITEM = 2;

  private static final int LAYOUT_COUNTRY_SELECT_ITEM_TAG = 3;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

  static {
    LAYOUT_IDS.put(R.layout.activity_country_select, LAYOUT_COUNTRY_SELECT);
    LAYOUT_IDS.put(R.layout.activity_country_select_item, LAYOUT_COUNTRY_SELECT_ITEM);
    LAYOUT_IDS.put(R.layout.activity_country_select_item_tag, LAYOUT_COUNTRY_SELECT_ITEM_TAG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.small.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.photo.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId reads as 0 and falls through to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every one of these layouts must reach here with a tagged root view. An untagged view
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUNTRY_SELECT: {
          // The tag must equal this exact string. Any other value for a known layout throws
          // instead of returning null.
          if("layout/activity_country_select_0".equals(tag)) {
            return new CountrySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRY_SELECT_ITEM: {
          if("layout/activity_country_select_item_0".equals(tag)) {
            return new ItemCountrySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRY_SELECT_ITEM_TAG: {
          if("layout/activity_country_select_item_tag_0".equals(tag)) {
            return new ItemCountrySelectTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_select_item_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
    	return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout with a tagged first view still returns null. An
      // untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the two lookups stay
     * consistent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_country_select_0", R.layout.activity_country_select);
      sKeys.put("layout/activity_country_select_item_0", R.layout.activity_country_select_item);
      sKeys.put("layout/activity_country_select_item_tag_0", R.layout.activity_country_select_item_tag);
    }
  }
}

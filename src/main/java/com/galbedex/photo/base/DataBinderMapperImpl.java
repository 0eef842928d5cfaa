/*
 * Maps this module's layout resources to their data binding classes and answers the lookups the
 * data binding library makes through DataBinderMapper. A layout resource id is first turned into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId runs the other way, from that tag string back to the resource id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies hands back the
 * mappers of three other modules. All tables are static and filled once during class
 * initialization, and nothing in this class changes them afterwards.
 */
package com.galbedex.photo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.databinding.ActivityBaseListBindingImpl;
import com.galbedex.photo.base.databinding.DialogDoubleBtnBindingImpl;
import com.galbedex.photo.base.databinding.DialogLianxiKefuBindingImpl;
import com.galbedex.photo.base.databinding.DialogPermissionCheckBindingImpl;
import com.galbedex.photo.base.databinding.DialogWebVideoUnlockBindingImpl;
import com.galbedex.photo.base.databinding.FragmentBaseList2BindingImpl;
import com.galbedex.photo.base.databinding.FragmentHomeShopIitemBindingImpl;
import com.galbedex.photo.base.databinding.FragmentIntercationAdBindingImpl;
import com.galbedex.photo.base.databinding.FragmentLayoutWebBindingImpl;
import com.galbedex.photo.base.databinding.IntercationItemBeatyBindingImpl;
import com.galbedex.photo.base.databinding.ItemCcMutiThirdAdBindingImpl;
import com.galbedex.photo.base.databinding.ItemMutiThirdAdBindingImpl;
import com.galbedex.photo.base.databinding.ItemWeatherDetailAdBindingImpl;
import com.galbedex.photo.base.databinding.LayoutLoadingBindingImpl;
import com.galbedex.photo.base.databinding.LayoutWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_DIALOGDOUBLEBTN = 2;

  private static final int LAYOUT_DIALOGLIANXIKEFU = 3;

  private static final int LAYOUT_DIALOGPERMISSIONCHECK = 4;

  private static final int LAYOUT_DIALOGWEBVIDEOUNLOCK = 5;

  private static final int LAYOUT_FRAGMENTBASELIST2 = 6;

  private static final int LAYOUT_FRAGMENTHOMESHOPIITEM = 7;

  private static final int LAYOUT_FRAGMENTINTERCATIONAD = 8;

  private static final int LAYOUT_FRAGMENTLAYOUTWEB = 9;

  private static final int LAYOUT_INTERCATIONITEMBEATY = 10;

  private static final int LAYOUT_ITEMCCMUTITHIRDAD = 11;

  private static final int LAYOUT_ITEMMUTITHIRDAD = 12;

  private static final int LAYOUT_ITEMWEATHERDETAILAD = 13;

  private static final int LAYOUT_LAYOUTLOADING = 14;

  private static final int LAYOUT_LAYOUTWEB = 15;

  /**
   * Maps a layout resource id to its local id; the capacity of 15 matches the fifteen put calls
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry pairs a layout resource with one of the constants above. A layout missing here is
    // treated as foreign by both getDataBinder overloads, which then return null without looking
    // at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.dialog_double_btn, LAYOUT_DIALOGDOUBLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.dialog_lianxi_kefu, LAYOUT_DIALOGLIANXIKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.dialog_permission_check, LAYOUT_DIALOGPERMISSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.dialog_web_video_unlock, LAYOUT_DIALOGWEBVIDEOUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.fragment_base_list_2, LAYOUT_FRAGMENTBASELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.fragment_home_shop_iitem, LAYOUT_FRAGMENTHOMESHOPIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.fragment_intercation_ad, LAYOUT_FRAGMENTINTERCATIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.fragment_layout_web, LAYOUT_FRAGMENTLAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.intercation_item_beaty, LAYOUT_INTERCATIONITEMBEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.item_cc_muti_third_ad, LAYOUT_ITEMCCMUTITHIRDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.item_muti_third_ad, LAYOUT_ITEMMUTITHIRDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.item_weather_detail_ad, LAYOUT_ITEMWEATHERDETAILAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbedex.photo.base.R.layout.layout_web, LAYOUT_LAYOUTWEB);
  }

  /**
   * Builds a new list on every call holding the three dependency mappers in the order added; the
   * initial capacity of 3 matches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.small.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered and yields "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a binding for a single root view. For example, the resource id of dialog_double_btn
   * maps to local id 2, and if the view's tag is "layout/dialog_double_btn_0" a new
   * DialogDoubleBtnBindingImpl is built from the component and view. Unknown layout ids give 0
   * from the lookup and end in null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A null tag throws
      // RuntimeException, while a non-null tag that is not the layout's "_0" string throws
      // IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string and otherwise throws, so no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOUBLEBTN: {
          if ("layout/dialog_double_btn_0".equals(tag)) {
            return new DialogDoubleBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIANXIKEFU: {
          if ("layout/dialog_lianxi_kefu_0".equals(tag)) {
            return new DialogLianxiKefuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lianxi_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCHECK: {
          if ("layout/dialog_permission_check_0".equals(tag)) {
            return new DialogPermissionCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIDEOUNLOCK: {
          if ("layout/dialog_web_video_unlock_0".equals(tag)) {
            return new DialogWebVideoUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_video_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST2: {
          if ("layout/fragment_base_list_2_0".equals(tag)) {
            return new FragmentBaseList2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHOPIITEM: {
          if ("layout/fragment_home_shop_iitem_0".equals(tag)) {
            return new FragmentHomeShopIitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shop_iitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERCATIONAD: {
          if ("layout/fragment_intercation_ad_0".equals(tag)) {
            return new FragmentIntercationAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intercation_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTWEB: {
          if ("layout/fragment_layout_web_0".equals(tag)) {
            return new FragmentLayoutWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCATIONITEMBEATY: {
          if ("layout/intercation_item_beaty_0".equals(tag)) {
            return new IntercationItemBeatyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intercation_item_beaty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCMUTITHIRDAD: {
          if ("layout/item_cc_muti_third_ad_0".equals(tag)) {
            return new ItemCcMutiThirdAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cc_muti_third_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUTITHIRDAD: {
          if ("layout/item_muti_third_ad_0".equals(tag)) {
            return new ItemMutiThirdAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_muti_third_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDETAILAD: {
          if ("layout/item_weather_detail_ad_0".equals(tag)) {
            return new ItemWeatherDetailAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_detail_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEB: {
          if ("layout/layout_web_0".equals(tag)) {
            return new LayoutWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/layout_web_0" gives R.layout.layout_web,
   * while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Null or empty arrays yield null. For a layout known here, only the first view's tag is
   * checked, and a null tag throws RuntimeException. No binding class is built on any path, so the
   * result is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class, so the variable-name table is built on the first use of convertBrIdToString
   * rather than when the mapper class loads. Its single entry mirrors BR, whose only id is 0 for
   * _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, built on first access. Its keys
   * are the same strings the getDataBinder cases compare against. Adding a layout therefore means
   * updating this table, those cases and INTERNAL_LAYOUT_ID_LOOKUP together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_base_list_0", com.galbedex.photo.base.R.layout.activity_base_list);
      sKeys.put("layout/dialog_double_btn_0", com.galbedex.photo.base.R.layout.dialog_double_btn);
      sKeys.put("layout/dialog_lianxi_kefu_0", com.galbedex.photo.base.R.layout.dialog_lianxi_kefu);
      sKeys.put("layout/dialog_permission_check_0", com.galbedex.photo.base.R.layout.dialog_permission_check);
      sKeys.put("layout/dialog_web_video_unlock_0", com.galbedex.photo.base.R.layout.dialog_web_video_unlock);
      sKeys.put("layout/fragment_base_list_2_0", com.galbedex.photo.base.R.layout.fragment_base_list_2);
      sKeys.put("layout/fragment_home_shop_iitem_0", com.galbedex.photo.base.R.layout.fragment_home_shop_iitem);
      sKeys.put("layout/fragment_intercation_ad_0", com.galbedex.photo.base.R.layout.fragment_intercation_ad);
      sKeys.put("layout/fragment_layout_web_0", com.galbedex.photo.base.R.layout.fragment_layout_web);
      sKeys.put("layout/intercation_item_beaty_0", com.galbedex.photo.base.R.layout.intercation_item_beaty);
      sKeys.put("layout/item_cc_muti_third_ad_0", com.galbedex.photo.base.R.layout.item_cc_muti_third_ad);
      sKeys.put("layout/item_muti_third_ad_0", com.galbedex.photo.base.R.layout.item_muti_third_ad);
      sKeys.put("layout/item_weather_detail_ad_0", com.galbedex.photo.base.R.layout.item_weather_detail_ad);
      sKeys.put("layout/layout_loading_0", com.galbedex.photo.base.R.layout.layout_loading);
      sKeys.put("layout/layout_web_0", com.galbedex.photo.base.R.layout.layout_web);
    }
  }
}

/*
 * Maps this module's layout resources to their generated binding classes. getDataBinder turns an
 * R.layout id into a local code through layoutCodes, checks that the root view's tag names that
 * layout, and builds the matching binding. getLayoutId runs the other way, from tag to R.layout
 * id, and collectDependencies lists the mappers of other modules that are consulted for layouts
 * not handled here. No layout here is bound from several root views, so the array form of
 * getDataBinder never builds a binding.
 */
package com.galbedex.module.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.databinding.ActivityAccountWriteOutBindingImpl;
import com.galbedex.module.me.databinding.ActivityPhoneCodeLoginBindingImpl;
import com.galbedex.module.me.databinding.ActivityPhoneFindBindingImpl;
import com.galbedex.module.me.databinding.ActivityPhoneLoginBindingImpl;
import com.galbedex.module.me.databinding.LoginBindingImpl;
import com.galbedex.module.me.databinding.RecyclerToolbarBindingImpl;
import com.galbedex.module.me.databinding.TicIqiAboutBindingImpl;
import com.galbedex.module.me.databinding.WriteOutOneBindingImpl;
import com.galbedex.module.me.databinding.WriteOutTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACCOUNTWRITEOUT = 1;

  private static final int LAYOUT_PHONECODELOGIN = 2;

  private static final int LAYOUT_PHONEFIND = 3;

  private static final int LAYOUT_PHONELOGIN = 4;

  private static final int LAYOUT_PINGANSETTING = 5;

  private static final int LAYOUT_TICIQIABOUT = 6;

  private static final int LAYOUT_TICIQILOGIN = 7;

  private static final int LAYOUT_WRITEOUT1 = 8;

  private static final int LAYOUT_WRITEOUT2 = 9;

  /**
   * The capacity of 9 fits the nine layouts put in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(9);

  static {
    // Filled once at class initialization, keyed by R.layout id with the local code as value.
    layoutCodes.put(R.layout.activity_account_write_out, LAYOUT_ACCOUNTWRITEOUT);
    layoutCodes.put(R.layout.activity_phone_code_login, LAYOUT_PHONECODELOGIN);
    layoutCodes.put(R.layout.activity_phone_find, LAYOUT_PHONEFIND);
    layoutCodes.put(R.layout.activity_phone_login, LAYOUT_PHONELOGIN);
    layoutCodes.put(R.layout.activity_pingan_setting, LAYOUT_PINGANSETTING);
    layoutCodes.put(R.layout.activity_ticiqi_about, LAYOUT_TICIQIABOUT);
    layoutCodes.put(R.layout.activity_ticiqi_login, LAYOUT_TICIQILOGIN);
    layoutCodes.put(R.layout.fragment_write_out_1, LAYOUT_WRITEOUT1);
    layoutCodes.put(R.layout.fragment_write_out_2, LAYOUT_WRITEOUT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 fits the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.small.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.module.sms.DataBinderMapperImpl());
    result.add(new com.galbedex.photo.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id from another module's layout gives 0 here, skips the switch and returns null, so
    // another mapper can handle it.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any layout of this module fails fast on an
      // untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTWRITEOUT: {
          // The tag must equal the exact string; a mismatched tag throws instead of returning
          // null, so a view inflated from a different layout version is reported.
          if ("layout/activity_account_write_out_0".equals(tag)) {
            return new ActivityAccountWriteOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_write_out is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECODELOGIN: {
          if ("layout/activity_phone_code_login_0".equals(tag)) {
            return new ActivityPhoneCodeLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEFIND: {
          if ("layout/activity_phone_find_0".equals(tag)) {
            return new ActivityPhoneFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_find is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PINGANSETTING: {
          if ("layout/activity_pingan_setting_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pingan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TICIQIABOUT: {
          if ("layout/activity_ticiqi_about_0".equals(tag)) {
            return new TicIqiAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticiqi_about is invalid. Received: " + tag);
        }
        case  LAYOUT_TICIQILOGIN: {
          if ("layout/activity_ticiqi_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticiqi_login is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEOUT1: {
          if ("layout/fragment_write_out_1_0".equals(tag)) {
            return new WriteOutOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_out_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEOUT2: {
          if ("layout/fragment_write_out_2_0".equals(tag)) {
            return new WriteOutTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_out_2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a correctly tagged view of one of these layouts returns
      // null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than passing null to the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; an unknown tag gives 0, the same value as for a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null, which is SparseArray.get's default for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested class delays building its table until convertBrIdToString first touches it, since
   * Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds a single entry, id 0 mapped to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Reverse lookup from tag to layout id. Keys must match the tags checked in getDataBinder, and
     * the ids come from this module's R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_account_write_out_0", R.layout.activity_account_write_out);
      sKeys.put("layout/activity_phone_code_login_0", R.layout.activity_phone_code_login);
      sKeys.put("layout/activity_phone_find_0", R.layout.activity_phone_find);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_pingan_setting_0", R.layout.activity_pingan_setting);
      sKeys.put("layout/activity_ticiqi_about_0", R.layout.activity_ticiqi_about);
      sKeys.put("layout/activity_ticiqi_login_0", R.layout.activity_ticiqi_login);
      sKeys.put("layout/fragment_write_out_1_0", R.layout.fragment_write_out_1);
      sKeys.put("layout/fragment_write_out_2_0", R.layout.fragment_write_out_2);
    }
  }
}

/*
 * Resolves data-binding classes for this module, whose only bound layout is dialog_addtext.
 * getDataBinder turns the framework's layout id into a local id through layoutIdMap, checks the
 * root view's tag, and builds a DialogAddtextBindingImpl. getLayoutId and convertBrIdToString
 * handle the reverse lookups through two nested holder classes, whose tables are filled on first
 * access. collectDependencies hands back the mappers of the libraries and the base module so that
 * their layouts are resolved there.
 */
package com.galbedex.photo.module.photoedit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.module.photoedit.binding.DialogAddtextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to mean
   * "not this module's layout".
   */
  private static final int LAYOUT_DIALOG_ADDTEXT = 1;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.dialog_addtext, LAYOUT_DIALOG_ADDTEXT);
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
    // Example: R.layout.dialog_addtext yields 1 and enters the switch; any other id yields 0 and
    // falls through to null, leaving it to another mapper.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root always carries a marker tag, so a missing tag means the view did not
      // come from a binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOG_ADDTEXT: {
          // The tag names the layout variant; a view inflated from some other variant of the same
          // layout id is rejected here instead of being bound to the wrong fields.
          if("layout/dialog_addtext_0".equals(tag)) {
            return new DialogAddtextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addtext is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Multi-root layouts are checked on the first view's tag only; no case here builds a binding,
    // so a known id still returns null after the check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not handled" value that layoutIdMap uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, because no default is supplied.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_addtext_0", R.layout.dialog_addtext);
    }
  }
}

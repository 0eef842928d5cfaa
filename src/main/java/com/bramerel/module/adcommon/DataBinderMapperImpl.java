/*
 * Maps layouts to data bindings for this module, which binds no layouts of its own. taggedIds and
 * layoutIds are empty, so both getDataBinder overloads return null and getLayoutId returns 0 for
 * any tag. The only binding id with a name is 0, which maps to "_all". collectDependencies returns
 * four mappers from other modules so that lookups can reach their layouts.
 */
package com.bramerel.module.adcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for every layout id; the tag check and switch below are never reached.
   */
  private static final SparseIntArray taggedIds = new SparseIntArray(0);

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
  public String convertBrIdToString(int id) {
    // Id 0 gives "_all"; any other id gives null.
    String tmpBrName = BrNameHolder.brNames.get(id);
    return tmpBrName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    int localizedLayoutId = taggedIds.get(layoutId);
    if ((localizedLayoutId > 0)) {
      if ((view.getTag() == null)) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

    int localizedLayoutId = taggedIds.get(layoutId);
    // A null or empty views array returns null without reading a tag.
    if (views != null && views.length != 0 && (localizedLayoutId > 0)) {
      if ((views[0].getTag() == null)) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}

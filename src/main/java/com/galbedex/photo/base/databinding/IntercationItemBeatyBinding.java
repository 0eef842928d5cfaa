package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.galbedex.photo.base.R;

/**
 * Base binding for intercation_item_beaty, exposing its image and title views. The Impl sets both
 * once.
 */
public abstract class IntercationItemBeatyBinding extends ViewDataBinding {
  @i0
  public final ImageView iv;

  @i0
  public final TextView title;

  /**
   * The Impl always passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected IntercationItemBeatyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.title = title;
  }

  public static IntercationItemBeatyBinding bind(@i0 View view) {
    return bind(view, l.i());
  }

  @Deprecated
  public static IntercationItemBeatyBinding bind(@i0 View view, @j0 Object component) {
    // Only a view inflated from intercation_item_beaty matches this layout id and yields this
    // binding type.
    return (IntercationItemBeatyBinding)bind(component, view, R.layout.intercation_item_beaty);
  }

  @i0
  public static IntercationItemBeatyBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, l.i());
  }

  @i0
  public static IntercationItemBeatyBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.i());
  }

  @Deprecated
  @i0
  public static IntercationItemBeatyBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
    // With attachToRoot false, a non-null root still supplies layout params, but the view is
    // returned unattached.
    return (IntercationItemBeatyBinding)inflateInternal(inflater, R.layout.intercation_item_beaty, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static IntercationItemBeatyBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return (IntercationItemBeatyBinding)inflateInternal(inflater, R.layout.intercation_item_beaty, null, false, component);
  }
}

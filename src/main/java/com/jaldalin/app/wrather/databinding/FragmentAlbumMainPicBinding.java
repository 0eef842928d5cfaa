/*
 * Gives typed references to the three views of the fragment_album_main_pic layout: a
 * MagicIndicator tab strip, a title text view and a ViewPager2. Instances come from the inflate
 * overloads, which reach ViewDataBinding.inflateInternal with R.layout.fragment_album_main_pic, or
 * from bind on a view that already exists. The constructor sets the fields once.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldalin.app.wrather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAlbumMainPicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MagicIndicator tabLayout;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final ViewPager2 vp;

  /**
   * Parameter names differ from the fields. magicIndicator is stored as tabLayout, and viewPager
   * is stored as vp. A subclass must pass the indicator, then the title, then the pager.
   */
  protected FragmentAlbumMainPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = magicIndicator;
    this.tvTitle = tvTitle;
    this.vp = viewPager;
  }

  @androidx.annotation.NonNull
  public static FragmentAlbumMainPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAlbumMainPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAlbumMainPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumMainPicBinding>inflateInternal(inflater, R.layout.fragment_album_main_pic, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAlbumMainPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent. The caller must attach the returned root itself.
    return ViewDataBinding.<FragmentAlbumMainPicBinding>inflateInternal(inflater, R.layout.fragment_album_main_pic, null, false, component);
  }

  public static FragmentAlbumMainPicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumMainPicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The lookup is keyed by this layout id. The view must be the root of fragment_album_main_pic.
    return (FragmentAlbumMainPicBinding)bind(component, view, R.layout.fragment_album_main_pic);
  }
}

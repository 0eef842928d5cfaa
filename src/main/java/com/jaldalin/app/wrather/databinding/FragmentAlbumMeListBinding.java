/*
 * Typed access to the six views of fragment_album_me_list: an action button, an empty-state group
 * with its image and text, a pull-to-refresh container and a RecyclerView. Static helpers inflate
 * the layout or bind an existing view. The short forms use the default component and call the
 * deprecated forms, which call ViewDataBinding and cast.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

@SuppressWarnings("all")
public abstract class FragmentAlbumMeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView imageA;

  /**
   * A PtrFrameLayout from the cube-views pull-to-refresh library.
   */
  @NonNull
  public final PtrFrameLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textB;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the views.
   * btnAction and textB are both TextViews, so their argument order decides which is which.
   */
  protected FragmentAlbumMeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, Group gpEmpty, ImageView imageA, PtrFrameLayout refresh,
      RecyclerView rv, TextView textB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.gpEmpty = gpEmpty;
    this.imageA = imageA;
    this.refresh = refresh;
    this.rv = rv;
    this.textB = textB;
  }


  @NonNull
  public static FragmentAlbumMeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via inflateWithComponent.
    return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static FragmentAlbumMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentAlbumMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_album_me_list through inflateInternal and casts the result to
    // this binding type.
    return (FragmentAlbumMeListBinding)inflateInternal(inflater, R.layout.fragment_album_me_list, root, attachToRoot, bindingComponent);
  }


  @NonNull
  @Deprecated
  public static FragmentAlbumMeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with null parent and attachToRoot false.
    return (FragmentAlbumMeListBinding)inflateInternal(inflater, R.layout.fragment_album_me_list, null, false, bindingComponent);
  }


  public static FragmentAlbumMeListBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static FragmentAlbumMeListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's binding is not a FragmentAlbumMeListBinding.
    return (FragmentAlbumMeListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_album_me_list);
  }


}

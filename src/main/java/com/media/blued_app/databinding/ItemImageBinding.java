/*
 * Holds the views of an image post row (a shaped cover image, a container, category, label and
 * name text views) together with the PostItem they show. All inflate and bind overloads resolve
 * R.layout.item_image. The default binding component fills in when none is passed. The view fields
 * are set once in the constructor and never reassigned; only mItem varies.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.PostItem;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgCommunitySingle;

  /**
   * Passed in separately from the _root argument; the layout decides whether the two are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLTextView tvCate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final BLTextView tvName;

  /**
   * Returned by getItem; null until a post is assigned.
   */
  @Bindable
  protected PostItem mItem;

  /**
   * All five views come in already resolved, along with the count of observable slots the base
   * class must track.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imgCommunitySingle, ConstraintLayout root, BLTextView tvCate, TextView tvLabel, BLTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommunitySingle = imgCommunitySingle;
    this.root = root;
    this.tvCate = tvCate;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  /**
   * Declared only here; a concrete subclass decides how the post reaches the views.
   */
  public abstract void setItem(@Nullable PostItem item);

  @Nullable
  public PostItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row is not added to root, which can still provide its layout
   * parameters.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  /**
   * Attaches to a view inflated from item_image with the default binding component.
   */
  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}

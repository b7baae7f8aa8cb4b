/*
 * Declares the view handles and static entry points for the item_media_follow_short layout, which
 * shows a MediaItem as a cover image and a duration text. The bind and inflate overloads funnel
 * into two ViewDataBinding calls keyed by that layout id, and each casts the result to this type.
 * setItem stays abstract, so the concrete subclass decides how the item reaches the views.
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
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMediaFollowShortBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDuration;

  /**
   * Holds the last item handed to setItem, possibly null, and getItem returns it as is.
   */
  @Bindable
  protected MediaItem mItem;

  public ItemMediaFollowShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgCover, ConstraintLayout root, TextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.root = root;
    this.txtDuration = txtDuration;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  public static ItemMediaFollowShortBinding bind(@NonNull View view) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaFollowShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMediaFollowShortBinding)bind(component, view, R.layout.item_media_follow_short);
  }

  @NonNull
  public static ItemMediaFollowShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaFollowShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaFollowShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent. The caller must add it to a container.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMediaFollowShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMediaFollowShortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_media_follow_short, root, attachToRoot, component);
  }
}

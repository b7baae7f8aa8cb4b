/*
 * Declares the view handles and static entry points for the item_media_long layout, which shows a
 * MediaItem as a cover, a count text, a duration text and a name. The bind and inflate overloads
 * all end in ViewDataBinding calls keyed by that layout id and cast the result. The abstract
 * setItem leaves the actual binding to a subclass.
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

public abstract class ItemMediaLongBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  /**
   * Holds whatever setItem last received, including null, and getItem returns it unchanged.
   */
  @Bindable
  protected MediaItem mItem;

  /**
   * Only the five public views are passed in, and any further bound view is kept by the subclass
   * itself.
   */
  public ItemMediaLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, ShapeableImageView imgCover, ConstraintLayout root,
      TextView txtDuration, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.imgCover = imgCover;
    this.root = root;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  public static ItemMediaLongBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMediaLongBinding)bind(component, view, R.layout.item_media_long);
  }

  @NonNull
  public static ItemMediaLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new root detached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMediaLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMediaLongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_media_long, root, attachToRoot, component);
  }
}

/*
 * Binding base for the item_my_video row. It holds three TextViews (title, status and a button)
 * and one bindable MediaItem. Every inflate and bind overload passes R.layout.item_my_video to
 * ViewDataBinding, using the default component unless one is supplied. The concrete subclass fills
 * the title and status from the item; the button text is not written by binding.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtStatus;

  /**
   * The binding never writes to this text view, so its label and any click handling have to come
   * from the caller.
   */
  @NonNull
  public final TextView btn;

  /**
   * Last MediaItem given to setItem, or null before the first call.
   */
  @Bindable
  protected MediaItem mItem;

  /**
   * Keeps the three views found by the subclass. _localFieldCount is the number of observable
   * fields watched, and the shown subclass passes 0.
   */
  protected ItemMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle, TextView txtStatus, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtStatus = txtStatus;
    this.btn = btn;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the row to root only when attachToRoot is true. A null root makes the row's own layout
   * params be ignored.
   */
  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, root, attachToRoot, component);
  }

  /**
   * Creates the row detached with no parent, so the caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, null, false, component);
  }

  public static ItemMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_my_video layout, because the result is cast to this type.
   */
  @Deprecated
  public static ItemMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyVideoBinding)bind(component, view, R.layout.item_my_video);
  }
}

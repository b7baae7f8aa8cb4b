/*
 * Binding base for the item_mediaitem_hot row. It exposes the row's image and title views as final
 * fields and keeps one MediaItem as its bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout id and, unless one is passed in, the default binding
 * component. The library then returns a concrete subclass that fills the views from the item.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMediaitemHotBinding extends ViewDataBinding {
  /**
   * The row's binding logic never writes to this view, so any image has to be set by the caller.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value given to setItem, and is null before the first call; getItem returns it
   * unchanged.
   */
  @Bindable
  protected MediaItem mItem;

  /**
   * Receives views that mapBindings has already located. _localFieldCount is the number of
   * observable fields the subclass watches, and the shown subclass passes 0.
   */
  protected ItemMediaitemHotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMediaitemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row is added to root only when attachToRoot is true. With a null root, LayoutInflater
   * drops the row's own layout params, so this overload is normally called with the future parent.
   */
  @NonNull
  public static ItemMediaitemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaitemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaitemHotBinding>inflateInternal(inflater, R.layout.item_mediaitem_hot, root, attachToRoot, component);
  }

  /**
   * Always inflates detached and with no parent, so the caller must add the returned root view to
   * a container itself.
   */
  @Deprecated
  @NonNull
  public static ItemMediaitemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaitemHotBinding>inflateInternal(inflater, R.layout.item_mediaitem_hot, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_mediaitem_hot layout, because the result is cast
   * to this type.
   */
  public static ItemMediaitemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaitemHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaitemHotBinding)bind(component, view, R.layout.item_mediaitem_hot);
  }
}

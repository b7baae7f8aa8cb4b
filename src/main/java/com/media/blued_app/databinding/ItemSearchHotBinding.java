/*
 * Gives typed access to the item_search_hot layout: two TextViews, tvNo and tvName, and a bindable
 * TopTabItem in mItem. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.item_search_hot, which creates the concrete binding for that layout. The overloads
 * without a component fill in DataBindingUtil's default. setItem is abstract; the subclass stores
 * the item and schedules a rebind, and the view is updated during that rebind.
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
import com.media.blued_app.entity.TopTabItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getItem. It holds the last value given to setItem, which may be null.
   */
  @Bindable
  protected TopTabItem mItem;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvName = tvName;
  }

  /**
   * Implementations set mItem, mark it dirty and request a rebind; the views are not touched
   * inside this call.
   */
  public abstract void setItem(@Nullable TopTabItem item);

  @Nullable
  public TopTabItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  /**
   * Wraps a view inflated from item_search_hot, using the default binding component.
   */
  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}

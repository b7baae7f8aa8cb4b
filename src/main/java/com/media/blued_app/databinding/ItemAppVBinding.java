/*
 * Declares the binding for the item_app_v layout, with one TextView, tvName, and a bindable
 * AppItem item. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_app_v, filling in the default component and, where missing, a null parent without
 * attaching. bind attaches to a view inflated earlier. setItem is left to the concrete subclass,
 * which the library returns and which puts the app name into tvName.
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
import com.media.blued_app.entity.AppItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemAppVBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Current AppItem, null until setItem is first called, and returned as is by getItem.
   */
  @Bindable
  protected AppItem mItem;

  protected ItemAppVBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable AppItem item);

  @Nullable
  public AppItem getItem() {
    return mItem;
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemAppVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout parameters, and with attachToRoot true it also receives the inflated
   * view as a child.
   */
  @NonNull
  public static ItemAppVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppVBinding>inflateInternal(inflater, R.layout.item_app_v, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAppVBinding>inflateInternal(inflater, R.layout.item_app_v, null, false, component);
  }

  /**
   * The view must come from item_app_v, because the result of the base bind call is cast.
   */
  public static ItemAppVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppVBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppVBinding)bind(component, view, R.layout.item_app_v);
  }
}

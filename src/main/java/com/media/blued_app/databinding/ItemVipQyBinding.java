/*
 * Holds the views of the item_vip_qy row, an icon image view and the tv_name text view, along with
 * a bindable Right item. Static inflate overloads create a new row from R.layout.item_vip_qy
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing one. The versions
 * without a component pass DataBindingUtil.getDefaultComponent(). ItemVipQyBindingImpl implements
 * setItem and fills both views from the Right.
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
import com.media.blued_app.entity.Right;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemVipQyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Right mItem;

  /**
   * The parent receives zero local fields, and icon and tvName are assigned once and stay final.
   */
  protected ItemVipQyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  /**
   * getItem returns exactly what the last call stored, or null before any call.
   */
  public abstract void setItem(@Nullable Right item);

  @Nullable
  public Right getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipQyBinding>inflateInternal(inflater, R.layout.item_vip_qy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemVipQyBinding>inflateInternal(inflater, R.layout.item_vip_qy, null, false, component);
  }

  public static ItemVipQyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipQyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipQyBinding)bind(component, view, R.layout.item_vip_qy);
  }
}

/*
 * Abstract data binding for item_ad_v: a tvName TextView and a bindable AdBean. The factories hand
 * the item_ad_v layout id to the data-binding library, which creates the generated subclass. That
 * subclass implements setItem and writes the ad's name into tvName.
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
import com.media.blued_app.entity.AdBean;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemAdVBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the value passed to the implementation's setItem, which may be null.
   */
  @Bindable
  protected AdBean mItem;

  /**
   * Called by the implementation with the TextView it found, and with 0 observed local fields.
   */
  protected ItemAdVBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The view is not updated during this call; implementations mark the binding dirty and request a
   * rebind.
   */
  public abstract void setItem(@Nullable AdBean item);

  @Nullable
  public AdBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class that matches the item_ad_v layout id. attachToRoot with
    // a non-null root adds the view to that root.
    return ViewDataBinding.<ItemAdVBinding>inflateInternal(inflater, R.layout.item_ad_v, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdVBinding>inflateInternal(inflater, R.layout.item_ad_v, null, false, component);
  }

  public static ItemAdVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdVBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ad_v layout, since the binding is resolved by that id.
    return (ItemAdVBinding)bind(component, view, R.layout.item_ad_v);
  }
}

/*
 * Exposes the item_wallet row's tvNum and tvPrice text views and a bindable TradeItem item. The
 * inflate overloads build a new row from R.layout.item_wallet through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() before delegating.
 * ItemWalletBindingImpl supplies setItem and writes the trade values into the views and the row's
 * selected state.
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
import com.media.blued_app.entity.TradeItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected TradeItem mItem;

  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass implements this by saving the trade into mItem and scheduling a rebind; getItem
   * is null until then.
   */
  public abstract void setItem(@Nullable TradeItem item);

  @Nullable
  public TradeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
  }

  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; the view is expected to be an item_wallet root.
    return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
  }
}

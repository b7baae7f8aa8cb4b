/*
 * Exposes the label, code and tips text views of the exchange row and keeps the ExchangeLogBean
 * bound to it. All inflate and bind overloads end in inflateInternal or the base bind with
 * R.layout.item_exchange. The default binding component is used whenever the caller gives none.
 * The subclass resolves the three views and copies the bean's text into them on each binding pass.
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
import com.media.blued_app.entity.ExchangeLogBean;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Stored by setItem and returned by getItem; null until a bean is assigned.
   */
  @Bindable
  protected ExchangeLogBean mItem;

  /**
   * The three text views arrive already looked up, and the field count sets how many observable
   * slots the base class keeps.
   */
  protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable ExchangeLogBean item);

  @Nullable
  public ExchangeLogBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row stays detached, though root can still provide its layout
   * parameters.
   */
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, component);
  }

  /**
   * Wraps a view inflated from item_exchange with the default binding component.
   */
  public static ItemExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeBinding)bind(component, view, R.layout.item_exchange);
  }
}

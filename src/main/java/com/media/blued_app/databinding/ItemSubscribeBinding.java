/*
 * Declares the binding for the item_subscribe layout: its txt view, a String item, and static
 * inflate and bind factories. Every inflate overload ends in inflateInternal with that layout.
 * Versions without a component pass DataBindingUtil's default component, and versions without a
 * parent inflate unattached. The concrete subclass supplies setItem and the actual rebinding.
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
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  @Bindable
  protected String mItem;

  protected ItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSubscribeBinding>inflateInternal(inflater, R.layout.item_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeBinding>inflateInternal(inflater, R.layout.item_subscribe, null, false, component);
  }

  public static ItemSubscribeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from item_subscribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeBinding)bind(component, view, R.layout.item_subscribe);
  }
}

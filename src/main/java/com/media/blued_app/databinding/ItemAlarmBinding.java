/*
 * Declares the binding for the item_alarm layout. It holds the single TextView tv and the bindable
 * String item, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_alarm, and both bind overloads end in the base bind call, so callers get back
 * whichever concrete subclass the data binding library picks. setItem is abstract and is filled in
 * by that subclass.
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

public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Backing field for the item variable. The subclass writes it only in setItem, so getItem
   * returns null until setItem has been called.
   */
  @Bindable
  protected String mItem;

  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and no attaching, using the default binding component.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
  }

  /**
   * The view must come from item_alarm, because the result of the base bind call is cast to this
   * type.
   */
  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}

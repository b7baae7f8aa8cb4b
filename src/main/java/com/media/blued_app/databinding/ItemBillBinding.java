/*
 * Declares the typed view holder for the item_bill layout, exposing three text views (time, title
 * and txt) and one bindable BillLog. Callers inflate or bind it through the static methods. These
 * supply the layout id and the default binding component to the data binding library and receive
 * the concrete subclass.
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

import com.media.blued_app.entity.BillLog;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  /**
   * Set by the subclass's setItem and returned by getItem; it is null until set.
   */
  @Bindable
  protected BillLog mItem;

  public ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView title, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
    this.txt = txt;
  }

  public abstract void setItem(@Nullable BillLog item);

  @Nullable
  public BillLog getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  /**
   * Binds an existing item_bill view; the cast relies on the library mapping that layout to this
   * binding type.
   */
  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}

/*
 * Gives typed access to the item_round_ad layout: one TextView, tvName, and a bindable AdBean kept
 * in mItem. The inflate and bind overloads all end in ViewDataBinding helpers given
 * R.layout.item_round_ad, which create the concrete binding for that layout. Overloads without a
 * component use DataBindingUtil's default one. setItem is abstract, so the subclass controls how a
 * new item is stored and when the view updates.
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

public abstract class ItemRoundAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected AdBean mItem;

  protected ItemRoundAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations assign mItem, mark it dirty and schedule a rebind; the name reaches tvName
   * only when bindings execute.
   */
  public abstract void setItem(@Nullable AdBean item);

  @Nullable
  public AdBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRoundAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends its layout parameters but the view is not added to it.
   */
  @NonNull
  public static ItemRoundAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoundAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundAdBinding>inflateInternal(inflater, R.layout.item_round_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoundAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundAdBinding>inflateInternal(inflater, R.layout.item_round_ad, null, false, component);
  }

  /**
   * Expects view to come from item_round_ad, since the layout id passed on is fixed.
   */
  public static ItemRoundAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoundAdBinding)bind(component, view, R.layout.item_round_ad);
  }
}

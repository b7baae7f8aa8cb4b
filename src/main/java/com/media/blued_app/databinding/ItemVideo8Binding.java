/*
 * Gives typed access to the item_video8 row: the tv_name text view and a bindable UserInfo item.
 * Every factory ends in R.layout.item_video8, either through ViewDataBinding.inflateInternal to
 * inflate a new row or through bind to wrap an existing view. Shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). ItemVideo8BindingImpl implements setItem and decides
 * which UserInfo field appears in the text view.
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
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemVideo8Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserInfo mItem;

  protected ItemVideo8Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value into mItem; until then getItem returns null.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideo8Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideo8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideo8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideo8Binding>inflateInternal(inflater, R.layout.item_video8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideo8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideo8Binding>inflateInternal(inflater, R.layout.item_video8, null, false, component);
  }

  public static ItemVideo8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideo8Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view of item_video8.
    return (ItemVideo8Binding)bind(component, view, R.layout.item_video8);
  }
}

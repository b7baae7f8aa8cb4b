/*
 * Binding base for the item_share layout, which exposes no child views. Only the root and a
 * bindable item typed as plain Object are available. The inflate and bind overloads all route
 * through ViewDataBinding helpers given R.layout.item_share, and those without a component use
 * DataBindingUtil's default. setItem is abstract, so the subclass decides how the item is stored
 * and how rebinding is scheduled.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemShareBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be stored and getItem returns it unchanged; callers must
   * cast it themselves.
   */
  @Bindable
  protected Object mItem;

  /**
   * No child views are passed in, so the layout's contents are reachable only through the root
   * view.
   */
  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view.
   */
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to ItemShareBinding; the fixed layout id decides which binding class is
   * created for the view.
   */
  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}

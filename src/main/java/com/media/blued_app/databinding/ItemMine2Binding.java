/*
 * Binding base for the item_mine2 row. Its fields are an icon ImageView, a name TextView and one
 * bindable Items. All inflate and bind overloads pass R.layout.item_mine2 to ViewDataBinding and
 * fall back to the default binding component. The concrete subclass returned by the library writes
 * the item's icon and title into the views.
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
import com.media.blued_app.bean.Items;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMine2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * Last Items passed to setItem, or null if none has been set yet.
   */
  @Bindable
  protected Items mItem;

  /**
   * Stores the child views that the subclass found through mapBindings. The shown subclass tracks
   * no observable fields, so _localFieldCount is 0.
   */
  protected ItemMine2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable Items item);

  @Nullable
  public Items getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row joins root only if attachToRoot is true. Passing a null root makes LayoutInflater
   * discard the row's own layout params.
   */
  @NonNull
  public static ItemMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMine2Binding>inflateInternal(inflater, R.layout.item_mine2, root, attachToRoot, component);
  }

  /**
   * The root is created detached, so whoever calls this must add it to a parent.
   */
  @Deprecated
  @NonNull
  public static ItemMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMine2Binding>inflateInternal(inflater, R.layout.item_mine2, null, false, component);
  }

  public static ItemMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an item_mine2 layout for the cast to this type to hold.
   */
  @Deprecated
  public static ItemMine2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMine2Binding)bind(component, view, R.layout.item_mine2);
  }
}

/*
 * Gives typed access to the item_set_avatar layout: one ImageView, img, and a bindable AvatarItem
 * in mItem. Each inflate and bind overload resolves through ViewDataBinding with
 * R.layout.item_set_avatar, so the concrete binding for that layout is created. The shorter
 * overloads fill in DataBindingUtil's default component. setItem is abstract; the subclass stores
 * the item and schedules a rebind.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.AvatarItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemSetAvatarBinding extends ViewDataBinding {
  /**
   * ItemSetAvatarBindingImpl's executeBindings never writes to img; it only changes the root's
   * selected state.
   */
  @NonNull
  public final ImageView img;

  @Bindable
  protected AvatarItem mItem;

  protected ItemSetAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the selected state
   * changes on the next binding pass.
   */
  public abstract void setItem(@Nullable AvatarItem item);

  @Nullable
  public AvatarItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies layout parameters only.
   */
  @NonNull
  public static ItemSetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetAvatarBinding>inflateInternal(inflater, R.layout.item_set_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSetAvatarBinding>inflateInternal(inflater, R.layout.item_set_avatar, null, false, component);
  }

  /**
   * Wraps a view inflated from item_set_avatar, using the default binding component.
   */
  public static ItemSetAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetAvatarBinding)bind(component, view, R.layout.item_set_avatar);
  }
}

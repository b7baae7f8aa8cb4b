/*
 * Declares the typed view holder for the item_app_vertical layout. It holds an icon image, a name
 * text, the root constraint layout and one bindable AppItem. Callers get an instance through
 * inflate or bind, which pass the layout id and the default binding component to the data binding
 * library. The concrete subclass then fills the views whenever setItem is called. The item field
 * is the state they share: subclasses write it in setItem and getItem reads it back.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.AppItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemAppVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtName;

  /**
   * Last item handed to setItem; it is null until set, and the subclass reads it when rebinding.
   */
  @Bindable
  protected AppItem mItem;

  public ItemAppVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgIcon, ConstraintLayout root, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.root = root;
    this.txtName = txtName;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the icon and
   * name.
   */
  public abstract void setItem(@Nullable AppItem item);

  @Nullable
  public AppItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Both public overloads resolve the default component and forward to the deprecated overloads,
    // so every inflation ends in inflateInternal with item_app_vertical.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppVerticalBinding>inflateInternal(inflater, R.layout.item_app_vertical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppVerticalBinding>inflateInternal(inflater, R.layout.item_app_vertical, null, false, component);
  }

  public static ItemAppVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppVerticalBinding)bind(component, view, R.layout.item_app_vertical);
  }
}

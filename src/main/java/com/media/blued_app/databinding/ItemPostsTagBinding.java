/*
 * Gives typed access to the item_posts_tag layout: one TextView, tvName, and a bindable TagItem
 * kept in mItem. Callers get an instance through inflate or bind, and every overload ends in a
 * ViewDataBinding helper given R.layout.item_posts_tag, which creates the concrete binding for
 * that layout. The overloads without a component fill in DataBindingUtil's default one. setItem is
 * abstract, so the subclass decides how the item is stored and when tvName is updated.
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
import com.media.blued_app.entity.TagItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemPostsTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TagItem mItem;

  protected ItemPostsTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the item in mItem, mark it dirty and request a rebind; the name is
   * written to tvName later, when bindings execute, not inside this call.
   */
  public abstract void setItem(@Nullable TagItem item);

  @Nullable
  public TagItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters to the inflated view and the
   * view is not added to it.
   */
  @NonNull
  public static ItemPostsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostsTagBinding>inflateInternal(inflater, R.layout.item_posts_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostsTagBinding>inflateInternal(inflater, R.layout.item_posts_tag, null, false, component);
  }

  /**
   * Expects a view inflated from item_posts_tag, because the layout id passed on is fixed and
   * decides which binding class is created for it.
   */
  public static ItemPostsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostsTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostsTagBinding)bind(component, view, R.layout.item_posts_tag);
  }
}

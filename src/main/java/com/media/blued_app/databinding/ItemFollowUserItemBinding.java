/*
 * Holds typed references to the views of the item_follow_user_item layout: a follow toggle, an
 * avatar, a RecyclerView and name and sign text views, plus a UserInfo item. Every static inflate
 * and bind method routes to ViewDataBinding keyed on R.layout.item_follow_user_item, which returns
 * the concrete binding. The abstract setItem leaves to that subclass how a new item reaches the
 * views.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.app.R;

public abstract class ItemFollowUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnFocus;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Assigned by the subclass in setItem and returned unchanged by getItem, so it is null until an
   * item is set.
   */
  @Bindable
  protected UserInfo mItem;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding and sets how many observable slots the
   * binding can register.
   */
  public ItemFollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnFocus, ShapeableImageView ivAvatar, RecyclerView rv, TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.ivAvatar = ivAvatar;
    this.rv = rv;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot false, root only lends
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowUserItemBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an item_follow_user_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUserItemBinding>inflateInternal(inflater, R.layout.item_follow_user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUserItemBinding>inflateInternal(inflater, R.layout.item_follow_user_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed on R.layout.item_follow_user_item, so the cast holds for a root view from that
    // layout.
    return (ItemFollowUserItemBinding)bind(component, view, R.layout.item_follow_user_item);
  }
}

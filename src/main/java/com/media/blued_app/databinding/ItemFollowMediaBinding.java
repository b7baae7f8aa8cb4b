/*
 * Holds typed references to the views of the item_follow_media layout: a follow toggle, an avatar,
 * a user-info container, a RecyclerView and three text views, plus a UserInfo item. The static
 * inflate and bind methods all route through ViewDataBinding with R.layout.item_follow_media to
 * obtain the concrete binding. setItem stays abstract so the subclass decides what storing an item
 * does.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.app.R;

public abstract class ItemFollowMediaBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnFocus;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Set only by the subclass's setItem and read back by getItem; null until then.
   */
  @Bindable
  protected UserInfo mItem;

  /**
   * _localFieldCount passes straight to ViewDataBinding and fixes the number of observable slots
   * the binding can use.
   */
  public ItemFollowMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnFocus, ShapeableImageView ivAvatar, ConstraintLayout layoutUserInfo,
      RecyclerView rv, TextView tvDes, TextView txtName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.ivAvatar = ivAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.rv = rv;
    this.tvDes = tvDes;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFollowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only lends layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowMediaBinding bind(@NonNull View view) {
    // Uses the default binding component; view should be the root of an item_follow_media layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowMediaBinding>inflateInternal(inflater, R.layout.item_follow_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowMediaBinding>inflateInternal(inflater, R.layout.item_follow_media, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on R.layout.item_follow_media, so the cast holds for views from that layout.
    return (ItemFollowMediaBinding)bind(component, view, R.layout.item_follow_media);
  }
}

/*
 * Declares the avatar, nickname and time views for the item_post_user layout, three bindable
 * variables (isSelf, time and a UserInfo), and static factories that inflate or bind the layout.
 * Each variable has a protected field, an abstract setter implemented by the subclass, and a plain
 * getter. Every factory returns the concrete subclass through inflateInternal or bind keyed on
 * R.layout.item_post_user.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemPostUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Boolean rather than boolean, so it can be null until set; its property id is 1 in the
   * subclass.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * Property id 3 in the subclass.
   */
  @Bindable
  protected String mTime;

  /**
   * Property id 4 in the subclass.
   */
  @Bindable
  protected UserInfo mUserBean;

  /**
   * The subclass passes 0 observed slots, so changes inside a UserInfo are not tracked.
   */
  protected ItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imgAvatar, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value, set its own dirty bit and schedule a rebind.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setUserBean(@Nullable UserInfo userBean);

  @Nullable
  public UserInfo getUserBean() {
    return mUserBean;
  }

  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds because this layout id maps to this binding class.
    return ViewDataBinding.<ItemPostUserBinding>inflateInternal(inflater, R.layout.item_post_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostUserBinding>inflateInternal(inflater, R.layout.item_post_user, null, false, component);
  }

  public static ItemPostUserBinding bind(@NonNull View view) {
    // Wraps an already inflated item_post_user view; a view from another layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostUserBinding)bind(component, view, R.layout.item_post_user);
  }
}

/*
 * Holds typed references to the views of the item_fans2 layout (a follow toggle, an avatar image,
 * a container and three text views) together with the FansItem they display. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind keyed on R.layout.item_fans2,
 * which create the concrete binding. setItem is left abstract, so the concrete class decides how a
 * new item reaches the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.FansItem;
import com.qnmd.amldj.app.R;

public abstract class ItemFans2Binding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnFocus;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView txtName;

  /**
   * Written by the concrete class in setItem and only read by getItem, so it stays null until an
   * item is set.
   */
  @Bindable
  protected FansItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * binding can register.
   */
  public ItemFans2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnFocus, ShapeableImageView imgAvatar, ConstraintLayout root, TextView tvFans,
      TextView tvLove, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.imgAvatar = imgAvatar;
    this.root = root;
    this.tvFans = tvFans;
    this.tvLove = tvLove;
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable FansItem item);

  @Nullable
  public FansItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFans2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFans2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFans2Binding>inflateInternal(inflater, R.layout.item_fans2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFans2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFans2Binding>inflateInternal(inflater, R.layout.item_fans2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFans2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed on R.layout.item_fans2, so view should be the root of that layout for the cast
    // to hold.
    return (ItemFans2Binding)bind(component, view, R.layout.item_fans2);
  }
}

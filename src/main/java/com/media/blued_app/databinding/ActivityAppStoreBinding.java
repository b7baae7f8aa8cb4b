/*
 * Holds the data-binding form of the activity_app_store layout, exposing one FrameLayout field.
 * Every inflate overload fills in DataBindingUtil's default component when none is given. Each
 * then hands the layout id to ViewDataBinding.inflateInternal. bind likewise passes the layout id
 * to ViewDataBinding and casts the result to this type.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qnmd.amldj.hv02rh.R;

public abstract class ActivityAppStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * Public, but usable only from a subclass since the class is abstract; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityAppStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppStoreBinding>inflateInternal(inflater, R.layout.activity_app_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, unlike the four-argument overload, which forwards root
    // and attachToRoot.
    return ViewDataBinding.<ActivityAppStoreBinding>inflateInternal(inflater, R.layout.activity_app_store, null, false, component);
  }

  public static ActivityAppStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Because it takes three arguments, this call resolves to the static bind(Object, View, int)
    // inherited from ViewDataBinding, not to this class's two-argument bind.
    return (ActivityAppStoreBinding)bind(component, view, R.layout.activity_app_store);
  }
}

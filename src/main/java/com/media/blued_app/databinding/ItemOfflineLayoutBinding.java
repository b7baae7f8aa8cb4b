/*
 * Binding base for the item_offline_layout row. It exposes a cover ImageView and three TextViews
 * (title, status and a status button) as final fields. It also keeps one bindable item typed as
 * plain Object, so setItem and getItem accept and return any value without a cast. All inflate and
 * bind overloads pass R.layout.item_offline_layout to ViewDataBinding and use the default binding
 * component unless one is given.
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
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemOfflineLayoutBinding extends ViewDataBinding {
  /**
   * Cover image for the row, exposed so that outside code can set its content.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtStatus;

  /**
   * Text view that serves as the row's button, held as a field so callers can set its label and
   * listeners.
   */
  @NonNull
  public final TextView btnStatus;

  /**
   * The adapter binds a com.elnevia.m3u8_download.VideoCache here. It is typed Object while VideoCache is
   * still outside the build; the row's views are all set by OfflineFragment.
   */
  @Bindable
  protected Object mItem;

  /**
   * Stores the four views that mapBindings located. _localFieldCount is the number of observable
   * fields a subclass tracks.
   */
  protected ItemOfflineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView txtTitle, TextView txtStatus, TextView btnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
    this.txtStatus = txtStatus;
    this.btnStatus = btnStatus;
  }

  /**
   * Because the parameter is Object, any value compiles here. A wrong item type is not caught by
   * the compiler.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row is attached to root only when attachToRoot is true. A null root means LayoutInflater
   * ignores the row's own layout params.
   */
  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineLayoutBinding>inflateInternal(inflater, R.layout.item_offline_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the returned root has to be added to a container by the
   * caller.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineLayoutBinding>inflateInternal(inflater, R.layout.item_offline_layout, null, false, component);
  }

  public static ItemOfflineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_offline_layout layout, because the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemOfflineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfflineLayoutBinding)bind(component, view, R.layout.item_offline_layout);
  }
}

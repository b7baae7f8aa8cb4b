/*
 * Holds the seven views of the download row (cover image, title, duration, status text, progress
 * bar and two button texts) and the MediaItem shown in them. Every inflate and bind overload ends
 * in either inflateInternal or the base bind with R.layout.item_download. When the caller passes
 * no binding component, the default one is filled in. The concrete subclass resolves the view
 * fields from the layout and implements setItem, while getItem returns whatever item was last
 * stored.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView btnDelete;

  /**
   * Written by the subclass's setItem and read back by getItem; stays null until an item is
   * assigned, and assigning null clears it.
   */
  @Bindable
  protected MediaItem mItem;

  /**
   * Receives views already resolved from the layout; the local field count tells the base class
   * how many observable slots it must track.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView txtTitle, TextView txtDuration, TextView txtStatus, ProgressBar downloadProgress, TextView btnStatus, TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
    this.txtDuration = txtDuration;
    this.txtStatus = txtStatus;
    this.downloadProgress = downloadProgress;
    this.btnStatus = btnStatus;
    this.btnDelete = btnDelete;
  }

  /**
   * Implementations store the item and queue a rebind rather than writing views at once.
   */
  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row is not added to root, but root can still supply layout
   * parameters for it.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from item_download, using the default binding
   * component.
   */
  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}

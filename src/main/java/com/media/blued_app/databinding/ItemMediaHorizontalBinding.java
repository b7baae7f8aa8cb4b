/*
 * Declares the view handles and static entry points for the item_media_horizontal layout, which
 * presents a MediaItem with a cover, two badge views, a duration, a name and a count text. Each
 * bind and inflate overload forwards to ViewDataBinding with that layout id and casts the result
 * to this type. setItem is abstract, and the subclass does the binding.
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
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMediaHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * A BLTextView used as a badge. The subclass only toggles its visibility.
   */
  @NonNull
  public final com.noober.background.view.BLTextView imgIconMoney;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  /**
   * Badge whose visibility the subclass drives from the item's isVip flag.
   */
  @NonNull
  public final com.noober.background.view.BLTextView txtPostVip;

  @Bindable
  protected MediaItem mItem;

  /**
   * The constructor only stores the views it is given. Matching each argument to the right view is
   * the caller's job, and the subclass passes them by binding index.
   */
  public ItemMediaHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, ShapeableImageView imgCover,
      com.noober.background.view.BLTextView imgIconMoney, ConstraintLayout root,
      TextView txtDuration, TextView txtName,
      com.noober.background.view.BLTextView txtPostVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.imgCover = imgCover;
    this.imgIconMoney = imgIconMoney;
    this.root = root;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtPostVip = txtPostVip;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  public static ItemMediaHorizontalBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMediaHorizontalBinding)bind(component, view, R.layout.item_media_horizontal);
  }

  @NonNull
  public static ItemMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMediaHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_media_horizontal, root, attachToRoot, component);
  }
}

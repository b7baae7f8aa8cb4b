/*
 * Declares the tips view and the PostFileItem variable for the item_post_file layout, with static
 * factories that inflate it or bind an existing view. Each factory returns the concrete subclass
 * through inflateInternal or bind keyed on R.layout.item_post_file. The subclass keeps its other
 * bound views private and implements setItem.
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
import com.media.blued_app.entity.PostFileItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemPostFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * Property id 2 in the subclass; only setItem writes it, and getItem returns it with no
   * notification.
   */
  @Bindable
  protected PostFileItem mItem;

  /**
   * The subclass passes 0 observed slots.
   */
  protected ItemPostFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PostFileItem item);

  @Nullable
  public PostFileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds because R.layout.item_post_file maps to this binding class.
    return ViewDataBinding.<ItemPostFileBinding>inflateInternal(inflater, R.layout.item_post_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostFileBinding>inflateInternal(inflater, R.layout.item_post_file, null, false, component);
  }

  public static ItemPostFileBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_post_file; a view from another layout fails the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostFileBinding)bind(component, view, R.layout.item_post_file);
  }
}

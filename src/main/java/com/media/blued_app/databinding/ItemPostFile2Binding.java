/*
 * Declares the tips view and the PostFileItem variable for the item_post_file2 layout, plus static
 * factories that inflate it or bind an existing view. Each factory returns the concrete subclass
 * through inflateInternal or bind keyed on R.layout.item_post_file2. The subclass keeps its other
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

public abstract class ItemPostFile2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * Written only through the subclass's setItem under property id 2; getItem returns it with no
   * notification.
   */
  @Bindable
  protected PostFileItem mItem;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 0.
   */
  protected ItemPostFile2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the item, set its dirty bit and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PostFileItem item);

  @Nullable
  public PostFileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostFile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds because this layout id maps to this binding class.
    return ViewDataBinding.<ItemPostFile2Binding>inflateInternal(inflater, R.layout.item_post_file2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostFile2Binding>inflateInternal(inflater, R.layout.item_post_file2, null, false, component);
  }

  public static ItemPostFile2Binding bind(@NonNull View view) {
    // Binds a view already inflated from item_post_file2; a view from another layout fails the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostFile2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostFile2Binding)bind(component, view, R.layout.item_post_file2);
  }
}

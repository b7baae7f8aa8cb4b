/*
 * Declares the tag-name view and the TagItem variable for the item_post_tags layout, plus static
 * factories that inflate it or bind an existing view. Every factory returns the concrete subclass
 * through inflateInternal or bind keyed on R.layout.item_post_tags, and that subclass implements
 * setItem.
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
import com.media.blued_app.entity.TagItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemPostTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Property id 2 in the subclass; only setItem writes it, and getItem reads it with no
   * notification.
   */
  @Bindable
  protected TagItem mItem;

  /**
   * The subclass passes 0 observed slots.
   */
  protected ItemPostTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the tag, set a dirty bit and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable TagItem item);

  @Nullable
  public TagItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds because this layout id maps to this binding class.
    return ViewDataBinding.<ItemPostTagsBinding>inflateInternal(inflater, R.layout.item_post_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostTagsBinding>inflateInternal(inflater, R.layout.item_post_tags, null, false, component);
  }

  public static ItemPostTagsBinding bind(@NonNull View view) {
    // Wraps an already inflated item_post_tags view; a view from another layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostTagsBinding)bind(component, view, R.layout.item_post_tags);
  }
}

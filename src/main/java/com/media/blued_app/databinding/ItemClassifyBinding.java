/*
 * Holds the single text view of a filter row and the FilterItem behind it, with inflate and bind
 * factories for the item_classify layout. The inflate overloads pass through to inflateInternal
 * and use DataBindingUtil's default component when none is supplied; bind wraps a view inflated
 * earlier. The subclass implements setItem, which also observes the item.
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
import com.media.blued_app.entity.FilterItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  /**
   * Null until setItem is called. getItem returns this reference.
   */
  @Bindable
  protected FilterItem mItem;

  protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the eventual parent with attachToRoot false, so the root's size attributes apply while
    // the caller still decides when the row is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, null, false, component);
  }

  public static ItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from item_classify.
    return (ItemClassifyBinding)bind(component, view, R.layout.item_classify);
  }
}

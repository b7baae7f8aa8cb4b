/*
 * Declares the binding for the item_anthology_horizontal layout, with one TextView, tvName, and a
 * bindable VideoLine item. Its inflate overloads pass R.layout.item_anthology_horizontal to
 * ViewDataBinding.inflateInternal, filling in the default component and, where none is given, a
 * null parent with attachToRoot false. The bind overloads attach to a view that already exists.
 * The concrete class returned by the library implements setItem and the copying of the VideoLine
 * into tvName.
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
import com.media.blued_app.entity.VideoLine;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemAnthologyHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The VideoLine last given to setItem, or null if none has been set. getItem reads it directly.
   */
  @Bindable
  protected VideoLine mItem;

  protected ItemAnthologyHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VideoLine item);

  @Nullable
  public VideoLine getItem() {
    return mItem;
  }

  /**
   * Inflates unattached and without a parent, through the default-component overload.
   */
  @NonNull
  public static ItemAnthologyHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the new view to root. root also decides the layout parameters
   * of the inflated view.
   */
  @NonNull
  public static ItemAnthologyHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnthologyHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnthologyHorizontalBinding>inflateInternal(inflater, R.layout.item_anthology_horizontal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnthologyHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnthologyHorizontalBinding>inflateInternal(inflater, R.layout.item_anthology_horizontal, null, false, component);
  }

  /**
   * Casts the base bind result, so the view must have been inflated from
   * item_anthology_horizontal.
   */
  public static ItemAnthologyHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnthologyHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnthologyHorizontalBinding)bind(component, view, R.layout.item_anthology_horizontal);
  }
}

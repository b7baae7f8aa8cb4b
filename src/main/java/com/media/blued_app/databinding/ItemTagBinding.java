/*
 * Declares the binding for the item_tag layout, holding its txt view and a TagItem item. The
 * static inflate and bind methods create or wrap that layout. Calls without a component fill in
 * DataBindingUtil's default one, and all paths end in inflateInternal or the base bind with
 * item_tag. ItemTagBindingImpl supplies setItem and copies the tag's name into txt.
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

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  @Bindable
  protected TagItem mItem;

  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  public abstract void setItem(@Nullable TagItem item);

  @Nullable
  public TagItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false only lends its layout parameters to the new view.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    // Expects a view inflated from item_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}

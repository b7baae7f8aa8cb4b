/*
 * Binding base for the item_novel_short row. It has a single name TextView and one bindable
 * MediaItem. All static inflate and bind overloads pass R.layout.item_novel_short to
 * ViewDataBinding, with the default component when none is given. The concrete subclass copies the
 * item's name into the text view.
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
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemNovelShortBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * Holds the MediaItem from the last setItem call; it is null until then.
   */
  @Bindable
  protected MediaItem mItem;

  /**
   * Stores the name view that the subclass located. _localFieldCount counts tracked observable
   * fields, and the shown subclass uses 0.
   */
  protected ItemNovelShortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable MediaItem item);

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNovelShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches only if attachToRoot is true. With a null root, the row's own layout params are
   * dropped during inflation.
   */
  @NonNull
  public static ItemNovelShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNovelShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNovelShortBinding>inflateInternal(inflater, R.layout.item_novel_short, root, attachToRoot, component);
  }

  /**
   * Always inflates detached and with no parent, so the caller must add the row to a container.
   */
  @Deprecated
  @NonNull
  public static ItemNovelShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNovelShortBinding>inflateInternal(inflater, R.layout.item_novel_short, null, false, component);
  }

  public static ItemNovelShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_novel_short layout for the cast to this type to hold.
   */
  @Deprecated
  public static ItemNovelShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNovelShortBinding)bind(component, view, R.layout.item_novel_short);
  }
}

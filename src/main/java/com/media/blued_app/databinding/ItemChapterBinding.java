/*
 * Holds the views of one chapter row (a cover image and two text views) and the ChapterItem shown
 * there, and provides static factories for it. Every inflate overload ends in inflateInternal with
 * the item_chapter layout, while bind wraps a view that was inflated earlier. The subclass
 * implements setItem and copies the item into the views.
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
import com.media.blued_app.entity.ChapterItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Item last passed to setItem. getItem returns it unchanged, and it stays null until one is set.
   */
  @Bindable
  protected ChapterItem mItem;

  /**
   * Takes views the subclass has already found in the tree, so these final fields never need a
   * later lookup.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable ChapterItem item);

  @Nullable
  public ChapterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the future parent with attachToRoot false lets the root's layout sizes apply without
    // adding the row, which is how list adapters inflate rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}

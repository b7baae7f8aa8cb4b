/*
 * Holds the views of a comment row, with the Comment shown, and provides the item_comment inflate
 * and bind factories. The views are the nickname, content and label text views and an
 * ImageTextView praise button. Every inflate overload ends in inflateInternal, with
 * DataBindingUtil's default component filled in when the caller gives none. The subclass observes
 * the comment and fills all four views.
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
import com.media.blued_app.entity.Comment;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageTextView btnPraise;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected Comment mItem;

  /**
   * The views arrive already resolved, in the order nickname, content, label, praise button, and
   * are kept final.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNickname, TextView tvContent, TextView tvLabel, ImageTextView btnPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.btnPraise = btnPraise;
  }

  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflater gives the root no layout params, so the caller sets
    // them when adding the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

/*
 * Declares the post-detail layout's view fields and its PostItem variable, plus the static
 * factories that inflate or bind that layout. Every factory ends in inflateInternal or bind keyed
 * on R.layout.item_post_detail, which returns the concrete subclass; that subclass fills these
 * final fields in its constructor and implements setItem. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take an Object component.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.PostItem;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final RecyclerView rvTagPost;

  @NonNull
  public final RecyclerView layoutPostFile;

  @NonNull
  public final TextView file;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final ImageTextView viewPraise;

  @NonNull
  public final ImageTextView viewShare;

  @Bindable
  protected PostItem mItem;

  /**
   * Receives each view already looked up by the subclass; _localFieldCount is the number of
   * observed slots the subclass registers, 2 here, for the item and its user.
   */
  protected ItemPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutUserInfo, ShapeableImageView ivAvatar, TextView tvNickname, TextView tvTime, TextView btnFocus, FrameLayout fl, TextView txtTitle, TextView txtContent, RecyclerView rvTagPost, RecyclerView layoutPostFile, TextView file, TextView btn, TextView btn1, ImageTextView viewPraise, ImageTextView viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserInfo = layoutUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.btnFocus = btnFocus;
    this.fl = fl;
    this.txtTitle = txtTitle;
    this.txtContent = txtContent;
    this.rvTagPost = rvTagPost;
    this.layoutPostFile = layoutPostFile;
    this.file = file;
    this.btn = btn;
    this.btn1 = btn1;
    this.viewPraise = viewPraise;
    this.viewShare = viewShare;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PostItem item);

  @Nullable
  public PostItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked and holds only because this layout id maps to this binding class.
    return ViewDataBinding.<ItemPostDetailBinding>inflateInternal(inflater, R.layout.item_post_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemPostDetailBinding>inflateInternal(inflater, R.layout.item_post_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from a different layout makes this cast fail.
    return (ItemPostDetailBinding)bind(component, view, R.layout.item_post_detail);
  }
}

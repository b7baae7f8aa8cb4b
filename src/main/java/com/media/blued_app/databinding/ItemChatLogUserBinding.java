/*
 * Holds the content text view of a user message row and the MessageBean shown there, and provides
 * the static inflate and bind entry points for the item_chat_log_user layout. Each inflate
 * overload ends in inflateInternal and fills in DataBindingUtil's default component when the
 * caller gives none. setItem is abstract, and the subclass performs the actual write.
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
import com.media.blued_app.entity.message.MessageBean;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemChatLogUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Set by setItem; getItem returns null before the first call.
   */
  @Bindable
  protected MessageBean mItem;

  protected ItemChatLogUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable MessageBean item);

  @Nullable
  public MessageBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatLogUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLogUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLogUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLogUserBinding>inflateInternal(inflater, R.layout.item_chat_log_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatLogUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLogUserBinding>inflateInternal(inflater, R.layout.item_chat_log_user, null, false, component);
  }

  public static ItemChatLogUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLogUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is assumed to come from item_chat_log_user, and the result is cast to this type.
    return (ItemChatLogUserBinding)bind(component, view, R.layout.item_chat_log_user);
  }
}

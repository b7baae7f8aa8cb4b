/*
 * Holds the title view of a FAQ item row and the FaqItem bound to it, with factories that inflate
 * item_chat_faq or wrap a view already inflated from it. All inflate overloads route to
 * inflateInternal and pass DataBindingUtil's default component when none is given. setItem is left
 * to the subclass, which writes the title.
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
import com.media.blued_app.entity.message.FaqItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemChatFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem runs. getItem hands back this reference as it is.
   */
  @Bindable
  protected FaqItem mItem;

  protected ItemChatFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FaqItem item);

  @Nullable
  public FaqItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params, so the caller has to supply
    // them when attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFaqBinding>inflateInternal(inflater, R.layout.item_chat_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFaqBinding>inflateInternal(inflater, R.layout.item_chat_faq, null, false, component);
  }

  public static ItemChatFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_chat_faq.
    return (ItemChatFaqBinding)bind(component, view, R.layout.item_chat_faq);
  }
}

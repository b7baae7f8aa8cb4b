/*
 * Declares the data-binding class for the exchange screen layout: a code input, an exchange button
 * and a list, plus a viewModel variable. Every static inflate and bind overload passes the
 * act_exchange layout id to ViewDataBinding, and the data-binding mapper supplies the concrete
 * subclass. Callers therefore receive an object whose setViewModel is implemented in that
 * subclass.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qnmd.amldj.hv02rh.R;

public abstract class ActExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final RecyclerView rv;

  /**
   * Bindable, so setting it can notify property observers; the subclass writes it and getViewModel
   * reads it back.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCode, TextView btnExchange, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.btnExchange = btnExchange;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default binding component, so adapters that are
    // set globally still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActExchangeBinding>inflateInternal(inflater, R.layout.act_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActExchangeBinding>inflateInternal(inflater, R.layout.act_exchange, null, false, component);
  }

  public static ActExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the data-binding mapper build the act_exchange binding for this view; the cast relies
    // on that mapping.
    return (ActExchangeBinding)bind(component, view, R.layout.act_exchange);
  }
}

/*
 * Declares typed fields for the act_retrieve layout, a tips text and a scan button, plus a
 * bindable view model of type Object that the concrete subclass stores. All inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.act_retrieve, and use DataBindingUtil's
 * default component when none is given.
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
import com.qnmd.amldj.hv02rh.R;

public abstract class ActRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btnScan;

  /**
   * Typed as Object, so any value is accepted; the subclass stores it but writes nothing from it
   * into the views.
   */
  @Bindable
  protected Object mViewModel;

  protected ActRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips, TextView btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.btnScan = btnScan;
  }

  /**
   * Implementations record the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRetrieveBinding>inflateInternal(inflater, R.layout.act_retrieve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActRetrieveBinding>inflateInternal(inflater, R.layout.act_retrieve, null, false, component);
  }

  public static ActRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an act_retrieve layout.
    return (ActRetrieveBinding)bind(component, view, R.layout.act_retrieve);
  }
}

/*
 * Data-binding holder for the sign-up layout. It keeps the button and the three text fields found
 * in R.layout.frag_sign_up, plus the SignInModel they are bound to. The static inflate and bind
 * methods pass layout creation to ViewDataBinding and cast its result to this type. setViewModel
 * is left abstract so the concrete subclass can mark the model dirty and schedule a rebind, while
 * getViewModel just returns the stored field.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.media.blued_app.ui.mine.SignInModel;
import com.qnmd.amldj.hv02rh.R;

public abstract class FragSignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText editConfirm;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPhone;

  @Bindable
  protected SignInModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the four views are stored
   * as given in the public final fields.
   */
  public FragSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText editConfirm, AppCompatEditText editPassword,
      AppCompatEditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editConfirm = editConfirm;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
  }

  public abstract void setViewModel(@Nullable SignInModel viewModel);

  @Nullable
  public SignInModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_sign_up through ViewDataBinding; when attachToRoot is true the new view is
    // also added to root.
    return ViewDataBinding.<FragSignUpBinding>inflateInternal(inflater, R.layout.frag_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragSignUpBinding>inflateInternal(inflater, R.layout.frag_sign_up, null, false, component);
  }

  public static FragSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only succeeds if that view came from
    // frag_sign_up.
    return (FragSignUpBinding)bind(component, view, R.layout.frag_sign_up);
  }
}

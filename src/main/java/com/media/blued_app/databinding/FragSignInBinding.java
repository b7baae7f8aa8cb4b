/*
 * Declares the typed surface of the frag_sign_in data binding: two input fields, a login button, a
 * register view and a bindable SignInModel. The static inflate and bind methods do not build this
 * class directly. They pass the layout id to the data-binding library, which returns the concrete
 * subclass, and the result is cast back to this type. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the versions that take a component.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.media.blued_app.ui.mine.SignInModel;
import com.qnmd.amldj.hv02rh.R;

/**
 * Binding for the sign-in layout. The four view fields are fixed at construction, while the view
 * model can be swapped at any time through setViewModel.
 */
public abstract class FragSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPhone;

  /**
   * Written by the implementation's setViewModel and read back through getViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected SignInModel mViewModel;

  /**
   * Assigns the four view references after the base class records the root and the count of
   * observed local fields. The subclass passes views that it has already found.
   */
  protected FragSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextView btnRegister, AppCompatEditText editPassword,
      AppCompatEditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SignInModel viewModel);

  @Nullable
  public SignInModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, root must be the container
    // that receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates frag_sign_in and creates the binding that matches that layout id.
    return ViewDataBinding.<FragSignInBinding>inflateInternal(inflater, R.layout.frag_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragSignInBinding>inflateInternal(inflater, R.layout.frag_sign_in, null, false, component);
  }

  /**
   * Equivalent to the component overload called with DataBindingUtil's default component.
   */
  public static FragSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_sign_in layout, because the binding is looked up by that
    // layout id.
    return (FragSignInBinding)bind(component, view, R.layout.frag_sign_in);
  }
}

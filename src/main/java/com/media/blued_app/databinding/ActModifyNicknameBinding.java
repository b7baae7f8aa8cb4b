/*
 * Declares the typed fields for the act_modify_nickname layout, an EditText and a save TextView.
 * It also holds a bindable UserInfo, which the concrete subclass copies into the edit field. The
 * static inflate and bind overloads all resolve to ViewDataBinding helpers keyed by
 * R.layout.act_modify_nickname, using DataBindingUtil's default component when none is given.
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
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public abstract class ActModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView btnSave;

  /**
   * Read back by getUserInfo and by the subclass during its binding pass; null until setUserInfo
   * is called.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected ActModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editName, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.btnSave = btnSave;
  }

  /**
   * The value is applied to the edit field on the next binding pass, not immediately.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActModifyNicknameBinding>inflateInternal(inflater, R.layout.act_modify_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActModifyNicknameBinding>inflateInternal(inflater, R.layout.act_modify_nickname, null, false, component);
  }

  public static ActModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view is the root of an
    // act_modify_nickname layout.
    return (ActModifyNicknameBinding)bind(component, view, R.layout.act_modify_nickname);
  }
}

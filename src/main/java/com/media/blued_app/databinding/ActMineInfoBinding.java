/*
 * Declares the typed view fields and the bindable UserInfo variable for the act_mine_info layout,
 * while the concrete subclass does the view mapping and copies user data into the text views. All
 * static factories route through ViewDataBinding. inflate calls inflateInternal with
 * R.layout.act_mine_info and a binding component, and bind calls the base bind with the same
 * layout id. Overloads without a component fall back to DataBindingUtil's default component. The
 * constructor is protected, so instances come only from these factories.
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
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public abstract class ActMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView btnCertificate;

  @NonNull
  public final TextView btnRetrieve;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView btnMyVideo;

  @NonNull
  public final TextView btnMyPost;

  @NonNull
  public final TextView btnCertification;

  @NonNull
  public final TextView txtCache;

  @NonNull
  public final TextView txtVersion;

  /**
   * Holds the last value given to setUserInfo and starts as null; the subclass reads it during its
   * binding pass to fill the name and account texts.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already found, in the same order the subclass reads them from its bindings array.
   */
  protected ActMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView txtName, TextView txtAccount, TextView btnSignIn, TextView btnSignUp, TextView btnCertificate, TextView btnRetrieve, TextView btnVip, TextView btnWallet, TextView btnBuy, TextView btnSubscribe, TextView btnMyVideo, TextView btnMyPost, TextView btnCertification, TextView txtCache, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.txtName = txtName;
    this.txtAccount = txtAccount;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnCertificate = btnCertificate;
    this.btnRetrieve = btnRetrieve;
    this.btnVip = btnVip;
    this.btnWallet = btnWallet;
    this.btnBuy = btnBuy;
    this.btnSubscribe = btnSubscribe;
    this.btnMyVideo = btnMyVideo;
    this.btnMyPost = btnMyPost;
    this.btnCertification = btnCertification;
    this.txtCache = txtCache;
    this.txtVersion = txtVersion;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is never attached and the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_mine_info and returns the binding object matching that
    // layout, cast to this type.
    return ViewDataBinding.<ActMineInfoBinding>inflateInternal(inflater, R.layout.act_mine_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMineInfoBinding>inflateInternal(inflater, R.layout.act_mine_info, null, false, component);
  }

  public static ActMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an act_mine_info layout, since the base bind
    // picks the binding class by that layout id.
    return (ActMineInfoBinding)bind(component, view, R.layout.act_mine_info);
  }
}

/*
 * Binds the dialog_certificate layout. inflate builds the tree from the resource and passes the
 * root to bind, which finds an ImageView and three TextViews by id. bind stores them with the
 * LinearLayout root. The private constructor means every instance has passed those lookups.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btnClose;

  private DialogCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode, @NonNull TextView tvAccount, @NonNull TextView tvTips, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvAccount = tvAccount;
    this.tvTips = tvTips;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_code, tv_account, tv_tips, then btn_close. If tv_tips is absent, id holds
    // R.id.tv_tips when the block ends, so the message names it and btn_close is never searched.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // btn_close is typed as TextView, so the view with that id must be a TextView or a subclass,
      // or this assignment throws ClassCastException.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogCertificateBinding((LinearLayout) rootView, ivCode, tvAccount, tvTips, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

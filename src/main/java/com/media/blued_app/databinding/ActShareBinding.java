/*
 * Gives typed access to the share screen's views. inflate builds the act_share layout and passes
 * its root to bind, which looks up six required children by id and stores them, with the root, in
 * final fields. Nothing changes after construction, so callers only read the public fields. A
 * missing child stops bind with a NullPointerException that names the resource, and a root that is
 * not a NestedScrollView fails at the cast.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

public final class ActShareBinding implements ViewBinding {
  /**
   * Root of act_share; getRoot returns it typed as NestedScrollView rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView imgShareBg;

  @NonNull
  public final ImageView imgShareCode;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView txtCode;

  private ActShareBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatButton btnSave, @NonNull ImageView imgShareBg,
      @NonNull ImageView imgShareCode, @NonNull ConstraintLayout layoutShare,
      @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.imgShareBg = imgShareBg;
    this.imgShareCode = imgShareCode;
    this.layoutShare = layoutShare;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that its layout params apply, with attach set to
   * false. Attaching happens afterwards through addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so when a step breaks out, id still holds that step's
    // resource. The order from btn_copy to txt_code decides which name is reported when several
    // views are absent.
    missingId: {
      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_share_bg;
      ImageView imgShareBg = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBg == null) {
        break missingId;
      }

      id = R.id.img_share_code;
      ImageView imgShareCode = ViewBindings.findChildViewById(rootView, id);
      if (imgShareCode == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new ActShareBinding((NestedScrollView) rootView, btnCopy, btnSave, imgShareBg,
          imgShareCode, layoutShare, txtCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

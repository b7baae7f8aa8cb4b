/*
 * Binds the activity_certification layout to typed fields: a LinearLayout root holding a link
 * text, a chat button, an email text, a copy button and an add button. inflate always creates the
 * view unattached, adds it to parent only when asked, and passes it to bind. bind finds the five
 * children by id in declaration order. If any is absent, it throws a NullPointerException carrying
 * the resource name of the first missing id, so callers never see a binding with a null field.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnAdd;

  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLink, @NonNull TextView btnChat, @NonNull TextView tvEmail, @NonNull TextView btnCopy, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.btnChat = btnChat;
    this.tvEmail = tvEmail;
    this.btnCopy = btnCopy;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; it never completes
    // normally, because its last statement returns.
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityCertificationBinding((LinearLayout) rootView, tvLink, btnChat, tvEmail, btnCopy, btnAdd);
    }
    // getResourceName turns the numeric id into its resource name, so the message points at the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

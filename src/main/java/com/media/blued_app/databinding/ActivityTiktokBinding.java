/*
 * Binds the activity_tiktok layout to the typed fields fl, header and titleLeftIcon under a
 * ConstraintLayout root. inflate builds the view tree unattached, optionally adds it to a parent
 * and hands it to bind. bind checks the three ids in that order and throws a NullPointerException
 * naming the first one not found.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  private ActivityTiktokBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView titleLeftIcon) {
    this.rootView = rootView;
    this.fl = fl;
    this.header = header;
    this.titleLeftIcon = titleLeftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so addView below does any attaching. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // Reaching this step means fl was found. A missing header is reported as header even when
      // titleLeftIcon is also missing.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.titleLeftIcon;
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another class fails with
      // ClassCastException only after all three children were found.
      return new ActivityTiktokBinding((ConstraintLayout) rootView, fl, header, titleLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

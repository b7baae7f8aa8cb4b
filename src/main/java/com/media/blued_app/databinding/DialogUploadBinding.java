/*
 * Binds the dialog_upload layout, a LinearLayout root holding a ProgressBar and a progress
 * TextView, to typed fields. The inflate methods build the view tree and pass it to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  private DialogUploadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps that parent's layout params. The
    // explicit addView then performs the attach, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view. If progress_bar is found but
    // tv_progress is not, the message names tv_progress.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The binding is created only after both lookups succeed. The cast means the root must be a
      // LinearLayout.
      return new DialogUploadBinding((LinearLayout) rootView, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

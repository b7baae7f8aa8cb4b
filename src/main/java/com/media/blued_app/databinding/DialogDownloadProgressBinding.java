/*
 * Binds the dialog_download_progress layout. inflate builds the tree and hands its root to bind,
 * which finds a title TextView, a ProgressBar and a progress TextView by id. bind keeps them with
 * the LinearLayout root. Every instance passes through bind, so none of the three fields is null.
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

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ProgressBar progress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent's layout params. The addView below attaches the view,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // The first of tv_title, progress and tv_progress that is absent ends the block with id still
    // set to it, and the exception names that resource.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressBar local adds a cast, so a view with id progress of an unrelated type throws
      // ClassCastException here.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogDownloadProgressBinding((LinearLayout) rootView, tvTitle, progress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

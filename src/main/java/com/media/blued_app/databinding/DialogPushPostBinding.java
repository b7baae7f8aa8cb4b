/*
 * Binds the dialog_push_post layout. inflate builds the tree and passes its root to bind, which
 * finds the tv_post, tv_video_post and tv_video TextViews by id and stores them with the
 * LinearLayout root. Each instance comes only from bind, so all three references are non-null and
 * never change.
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

public final class DialogPushPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvVideoPost;

  @NonNull
  public final TextView tvVideo;

  private DialogPushPostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPost, @NonNull TextView tvVideoPost, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvPost = tvPost;
    this.tvVideoPost = tvVideoPost;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the addView below, which fails
    // on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_push_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushPostBinding bind(@NonNull View rootView) {
    int id;
    // If tv_video_post is absent, id holds R.id.tv_video_post when the block is left, so the
    // message names it and tv_video is never looked up.
    missingId: {
      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_video_post;
      TextView tvVideoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPost == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root must be a LinearLayout for this cast.
      return new DialogPushPostBinding((LinearLayout) rootView, tvPost, tvVideoPost, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

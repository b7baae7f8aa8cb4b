/*
 * Binds the video publishing form's layout to typed fields. inflate creates activity_push_video
 * and passes the root to bind. bind resolves seven child views in order: two EditTexts, two
 * ImageViews and three TextViews. It stops with an exception at the first missing one, and
 * otherwise calls the private constructor with the root cast to LinearLayout.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityPushVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout's top view rather than a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final TextView btnChose;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView btn;

  private ActivityPushVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText edTitle, @NonNull ImageView ivCover, @NonNull ImageView ivVideo, @NonNull EditText edPrice, @NonNull TextView btnChose, @NonNull TextView tvTag, @NonNull TextView btn) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.edPrice = edPrice;
    this.btnChose = btnChose;
    this.tvTag = tvTag;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to LayoutParams. Use the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout root. The root is added to
    // parent separately, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it holds the first missing ID.
    int id;
    missingId: {
      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // A view with this ID that is not an ImageView makes the implicit cast throw
      // ClassCastException instead of reaching the missing-view path.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.btn_chose;
      TextView btnChose = ViewBindings.findChildViewById(rootView, id);
      if (btnChose == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout for this cast to succeed.
      return new ActivityPushVideoBinding((LinearLayout) rootView, edTitle, ivCover, ivVideo, edPrice, btnChose, tvTag, btn);
    }
    // Example: if iv_video is absent, the first two lookups pass, the third breaks with id equal
    // to R.id.iv_video, and its package:id/iv_video name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

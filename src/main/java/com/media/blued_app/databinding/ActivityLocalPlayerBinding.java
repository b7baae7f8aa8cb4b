/*
 * Binds the activity_local_player layout, exposing a video player view together with a replay
 * container and its replay button. A caller inflates through one of the inflate methods, or binds
 * an existing root, and both paths end in bind. bind checks the three children in the order
 * btn_replay, fl_replay, full_player. The first one not found stops the search and becomes the
 * subject of the thrown exception, so a binding object only exists when all three are present.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityLocalPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnReplay;

  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final StandardGSYVideoPlayer fullPlayer;

  private ActivityLocalPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnReplay, @NonNull FrameLayout flReplay,
      @NonNull StandardGSYVideoPlayer fullPlayer) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.flReplay = flReplay;
    this.fullPlayer = fullPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the following check attaches it
    // only on request and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.activity_local_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup so that, after a break, it identifies the missing view.
    missingId: {
      id = R.id.btn_replay;
      BLTextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.fl_replay;
      FrameLayout flReplay = ViewBindings.findChildViewById(rootView, id);
      if (flReplay == null) {
        break missingId;
      }

      id = R.id.full_player;
      // The result is typed as StandardGSYVideoPlayer, so the view with this id must be that class
      // or a subclass.
      StandardGSYVideoPlayer fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type that getRoot returns.
      return new ActivityLocalPlayerBinding((ConstraintLayout) rootView, btnReplay, flReplay,
          fullPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_scan layout, a LinearLayout root with a preview image and album and close buttons,
 * to typed fields. Each inflate overload inflates detached, adds the root to parent only on
 * request, and hands it to bind. bind looks up the three ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so it never returns a partly filled
 * binding.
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

public final class ActScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnClose;

  private ActScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview, @NonNull TextView btnAlbum, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to inflate so the root's layout parameters suit that parent, even
    // though attaching happens separately.
    View root = inflater.inflate(R.layout.act_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so the id reported on break is the one that was missing; for
    // example, if btn_album is absent, the message names btn_album, not iv_preview.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new ActScanBinding((LinearLayout) rootView, ivPreview, btnAlbum, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

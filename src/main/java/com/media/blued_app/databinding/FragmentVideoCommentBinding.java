/*
 * Holds typed references to the fragment_video_comment layout's edit field, frame container and
 * send text view, under a LinearLayout root. inflate creates the tree and hands it to bind, which
 * checks the three IDs in order and throws on the first one absent, so any instance has all three
 * views.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView viewSend;

  /**
   * Only bind calls this, and only after all three lookups returned views, which keeps every field
   * non-null.
   */
  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText editContent, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView viewSend) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.fragmentContainer = fragmentContainer;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; a non-null parent is still used for
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The edit field is checked first, so when it is missing the message names edit_content even
      // if the other two are missing as well.
      BLEditText editContent = ViewBindings.findChildViewById(rootView, R.id.edit_content);
      if (editContent == null) {
        id = R.id.edit_content;
        break missingId;
      }
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }
      TextView viewSend = ViewBindings.findChildViewById(rootView, R.id.view_send);
      if (viewSend == null) {
        id = R.id.view_send;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException before a holder exists.
      return new FragmentVideoCommentBinding((LinearLayout) rootView, editContent,
          fragmentContainer, viewSend);
    }
    // Converts the stored numeric ID to its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

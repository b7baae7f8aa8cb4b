/*
 * Binds the post publishing form's layout to typed fields. inflate builds activity_push and hands
 * the root to bind. bind looks up ten child views in order: three EditTexts, two RecyclerViews and
 * five TextViews. It throws on the first one it cannot find, and otherwise builds the holder with
 * the root cast to LinearLayout. The object only keeps final references into the inflated tree.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityPushBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the layout's top view itself, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final TextView btnChose;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView btn;

  private ActivityPushBinding(@NonNull LinearLayout rootView, @NonNull EditText edTitle, @NonNull EditText edContent, @NonNull TextView tvImage, @NonNull RecyclerView fileList, @NonNull TextView tvVideo, @NonNull RecyclerView videoList, @NonNull EditText edPrice, @NonNull TextView btnChose, @NonNull TextView tvTag, @NonNull TextView btn) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.edContent = edContent;
    this.tvImage = tvImage;
    this.fileList = fileList;
    this.tvVideo = tvVideo;
    this.videoList = videoList;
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
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped. Pass the container to the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, while parent still
    // shapes its LayoutParams. The manual addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Because id is set just before each lookup, at the break it names the first view not found.
    // Views after it are not checked.
    int id;
    missingId: {
      id = R.id.ed_title;
      // EditText extends TextView. A plain TextView with this ID is found but fails the implicit
      // cast with ClassCastException, which bypasses the missing-view message.
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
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

      // All ten lookups succeeded. The cast requires the layout's root to be a LinearLayout.
      return new ActivityPushBinding((LinearLayout) rootView, edTitle, edContent, tvImage, fileList, tvVideo, videoList, edPrice, btnChose, tvTag, btn);
    }
    // Example: if file_list is absent, ed_title, ed_content and tv_image pass, the fourth check
    // breaks with id equal to R.id.file_list, and the message ends with that package:id/file_list
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

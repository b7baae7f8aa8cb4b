/*
 * Binds a view inflated from activity_videoinfo. bind looks up twenty ids beneath a LinearLayout
 * root, wraps the view with id header in its own HeaderSearchLayoutBinding, and stores the results
 * in public final fields. Both inflate overloads lead to bind, so a layout that lacks a required
 * id fails when the binding is created, and the exception names the first missing id. main is
 * never searched for, because it is the root view itself: main and getRoot() return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityVideoinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fav;

  /**
   * Holds a nested binding, not a plain View; reach the views inside the header through its
   * fields.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ImageView introduce;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final BLLinearLayout llScore;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind is the only caller, and it passes the root twice: as rootView and as main.
   */
  private ActivityVideoinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView fav,
      @NonNull HeaderSearchLayoutBinding header, @NonNull ShapeableImageView imgCover,
      @NonNull ImageView introduce, @NonNull ImageView ivAd, @NonNull BLLinearLayout llScore,
      @NonNull LinearLayout main, @NonNull ImageView play, @NonNull RecyclerView rvNum,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvVideo, @NonNull ImageView share,
      @NonNull TextView tag, @NonNull TextView tag2, @NonNull TextView tvCate,
      @NonNull TextView tvClick, @NonNull TextView tvComment, @NonNull TextView tvInfo,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.fav = fav;
    this.header = header;
    this.imgCover = imgCover;
    this.introduce = introduce;
    this.ivAd = ivAd;
    this.llScore = llScore;
    this.main = main;
    this.play = play;
    this.rvNum = rvNum;
    this.rvTag = rvTag;
    this.rvVideo = rvVideo;
    this.share = share;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvCate = tvCate;
    this.tvClick = tvClick;
    this.tvComment = tvComment;
    this.tvInfo = tvInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is. The parent only shapes the root's layout params,
    // and attaching happens below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_videoinfo, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: with fav and header present but img_cover missing, id is R.id.img_cover at the
    // break, and the header binding already built is discarded.
    missingId: {
      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first looked up as a plain View, so its absence goes through the same
      // missingId path as any other id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only once the header view exists. Anything HeaderSearchLayoutBinding.bind throws
      // propagates unchanged out of this bind, without the missingId message.
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.introduce;
      ImageView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.llScore;
      BLLinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // Needs no lookup or null check, since findChildViewById never matches the root itself. The
      // cast throws ClassCastException here for a root that is not a LinearLayout, after llScore
      // is checked and before play is.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded when main was assigned.
      return new ActivityVideoinfoBinding((LinearLayout) rootView, fav, binding_header, imgCover,
          introduce, ivAd, llScore, main, play, rvNum, rvTag, rvVideo, share, tag, tag2, tvCate,
          tvClick, tvComment, tvInfo, tvIntroduce, tvName, tvScore);
    }
    // Resource names follow the XML ids, so a missing imgCover is reported as img_cover and a
    // missing rvVideo as rv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

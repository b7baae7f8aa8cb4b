/*
 * Binds the fragment_video_detail layout, keeping typed references to seventeen child views plus
 * the LinearLayout root. inflate creates the tree and passes it to bind, which looks each ID up in
 * declaration order and either builds the holder with all of them or throws naming the first
 * absent one. Callers read the public final fields directly.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.common.widget.ImageTextView;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anthology;

  @NonNull
  public final ConstraintLayout flAd;

  @NonNull
  public final BLTextView imgMore;

  @NonNull
  public final Banner ivAd;

  /**
   * Four fields share the RecyclerView type (llCate, rvAd, rvAnthology, rvVideo) and differ only
   * by the ID each was found with, so swapping those IDs in the XML would swap the fields without
   * any error.
   */
  @NonNull
  public final RecyclerView llCate;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvAnthology;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final ImageTextView tvCollect;

  @NonNull
  public final ImageTextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageTextView tvLove;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRecommend;

  /**
   * Called only from bind after every one of the seventeen lookups succeeded, so no field is ever
   * null.
   */
  private FragmentVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView anthology,
      @NonNull ConstraintLayout flAd, @NonNull BLTextView imgMore, @NonNull Banner ivAd,
      @NonNull RecyclerView llCate, @NonNull LinearLayout menu, @NonNull RecyclerView rvAd,
      @NonNull RecyclerView rvAnthology, @NonNull RecyclerView rvVideo, @NonNull TextView tvClick,
      @NonNull ImageTextView tvCollect, @NonNull ImageTextView tvDownload,
      @NonNull TextView tvDuration, @NonNull ImageTextView tvLove, @NonNull ImageTextView tvShare,
      @NonNull TextView tvTitle, @NonNull TextView txtRecommend) {
    this.rootView = rootView;
    this.anthology = anthology;
    this.flAd = flAd;
    this.imgMore = imgMore;
    this.ivAd = ivAd;
    this.llCate = llCate;
    this.menu = menu;
    this.rvAd = rvAd;
    this.rvAnthology = rvAnthology;
    this.rvVideo = rvVideo;
    this.tvClick = tvClick;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvLove = tvLove;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.txtRecommend = txtRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the inflater returns the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // Attaching happens by hand after inflation, which keeps the inflated root as the value passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A failed lookup stores its ID and breaks out of this block to the error path; only a full
    // pass returns from inside it.
    missingId: {
      // Order matters for diagnostics: if anthology and tvTitle were both absent, only anthology
      // would be reported.
      TextView anthology = ViewBindings.findChildViewById(rootView, R.id.anthology);
      if (anthology == null) {
        id = R.id.anthology;
        break missingId;
      }
      ConstraintLayout flAd = ViewBindings.findChildViewById(rootView, R.id.fl_ad);
      if (flAd == null) {
        id = R.id.fl_ad;
        break missingId;
      }
      BLTextView imgMore = ViewBindings.findChildViewById(rootView, R.id.img_more);
      if (imgMore == null) {
        id = R.id.img_more;
        break missingId;
      }
      Banner ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        id = R.id.iv_ad;
        break missingId;
      }
      // The result is cast at this assignment, so a view under ll_cate that is not a RecyclerView
      // throws ClassCastException rather than reaching the null check.
      RecyclerView llCate = ViewBindings.findChildViewById(rootView, R.id.ll_cate);
      if (llCate == null) {
        id = R.id.ll_cate;
        break missingId;
      }
      LinearLayout menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, R.id.rv_ad);
      if (rvAd == null) {
        id = R.id.rv_ad;
        break missingId;
      }
      RecyclerView rvAnthology = ViewBindings.findChildViewById(rootView, R.id.rv_anthology);
      if (rvAnthology == null) {
        id = R.id.rv_anthology;
        break missingId;
      }
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, R.id.rv_video);
      if (rvVideo == null) {
        id = R.id.rv_video;
        break missingId;
      }
      // IDs here mix camelCase and snake_case; each lookup must use the constant exactly as
      // declared, so tvClick stays camelCase while tv_collect below does not.
      TextView tvClick = ViewBindings.findChildViewById(rootView, R.id.tvClick);
      if (tvClick == null) {
        id = R.id.tvClick;
        break missingId;
      }
      ImageTextView tvCollect = ViewBindings.findChildViewById(rootView, R.id.tv_collect);
      if (tvCollect == null) {
        id = R.id.tv_collect;
        break missingId;
      }
      ImageTextView tvDownload = ViewBindings.findChildViewById(rootView, R.id.tv_download);
      if (tvDownload == null) {
        id = R.id.tv_download;
        break missingId;
      }
      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }
      ImageTextView tvLove = ViewBindings.findChildViewById(rootView, R.id.tv_love);
      if (tvLove == null) {
        id = R.id.tv_love;
        break missingId;
      }
      ImageTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        id = R.id.tv_share;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // This is the last check; reaching the return below means all seventeen views were found.
      TextView txtRecommend = ViewBindings.findChildViewById(rootView, R.id.txt_recommend);
      if (txtRecommend == null) {
        id = R.id.txt_recommend;
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown instead of a binding.
      return new FragmentVideoDetailBinding((LinearLayout) rootView, anthology, flAd, imgMore,
          ivAd, llCate, menu, rvAd, rvAnthology, rvVideo, tvClick, tvCollect, tvDownload,
          tvDuration, tvLove, tvShare, tvTitle, txtRecommend);
    }
    // getResourceName gives the full package:type/entry form of the stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never get a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view inflated from activity_video_detail in an object whose public final fields hold its
 * child views, so callers need no lookups of their own. Both inflate overloads end in bind. bind
 * searches beneath the root for twelve ids in a fixed order, then either builds the binding or
 * throws an exception naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it. The fields are set once in the private constructor and never change.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.blued_app.widget.FullPlayerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout movieAd;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FullPlayerView playerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView timeAd;

  @NonNull
  public final BLTextView tvPayType;

  @NonNull
  public final BLLinearLayout tvSwitch;

  @NonNull
  public final FrameLayout view;

  /**
   * Private, so instances come only from bind, which has already null-checked each view passed
   * here.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull FrameLayout fl, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull FrameLayout movieAd, @NonNull ViewPager2 pager,
      @NonNull FullPlayerView playerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView timeAd, @NonNull BLTextView tvPayType, @NonNull BLLinearLayout tvSwitch,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.banner = banner;
    this.fl = fl;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.movieAd = movieAd;
    this.pager = pager;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.timeAd = timeAd;
    this.tvPayType = tvPayType;
    this.tvSwitch = tvSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and no layout params derived from
    // a parent are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent still supplies layout params for the root,
    // and attaching by hand below means bind gets the inflated root rather than the parent, which
    // the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if banner is found but fl and pager are both absent, id is R.id.fl at the break, so
    // the message names fl and pager is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.movieAd;
      FrameLayout movieAd = ViewBindings.findChildViewById(rootView, id);
      if (movieAd == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.playerView;
      FullPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeAd;
      TextView timeAd = ViewBindings.findChildViewById(rootView, id);
      if (timeAd == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      BLTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      BLLinearLayout tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, banner, fl, flTitle,
          ivBack, movieAd, pager, playerView, tabLayout, timeAd, tvPayType, tvSwitch, view);
    }
    // The message carries the resource id's name, so a missing tvPayType is reported as
    // tv_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

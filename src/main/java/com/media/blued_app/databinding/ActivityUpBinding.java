/*
 * Binds the activity_up layout, rooted in a CoordinatorLayout, to thirteen typed child fields: an
 * app bar, a ToggleButton, an AppCompatButton, a back image, a ShapeableImageView, five text
 * views, a tab strip, a toolbar and a pager. Both inflate overloads end in bind, which resolves
 * the ids in field order and constructs the holder only when every one is present. The first
 * absent id is converted to its resource name and thrown as a NullPointerException, so callers
 * never see a partly filled binding.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToggleButton btnFocus;

  @NonNull
  public final AppCompatButton btnSubscription;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed TextView, as is ivVip. bind assigns the found view to this type, so the layout must
   * provide a TextView or a subclass under ivUp, or a ClassCastException follows.
   */
  @NonNull
  public final TextView ivUp;

  @NonNull
  public final TextView ivVip;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUpBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToggleButton btnFocus, @NonNull AppCompatButton btnSubscription,
      @NonNull ImageView imgBack, @NonNull ShapeableImageView ivAvatar, @NonNull TextView ivUp,
      @NonNull TextView ivVip, @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFocus = btnFocus;
    this.btnSubscription = btnSubscription;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivUp = ivUp;
    this.ivVip = ivVip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container for layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent only lends layout params and addView
    // attaches on request. This guarantees bind receives the layout's own root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups follow field order, so with btn_focus and tvName both absent the exception names
      // btn_focus.
      id = R.id.btn_focus;
      ToggleButton btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnSubscription;
      AppCompatButton btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A plain ImageView under iv_avatar would pass the null check but fail the implicit generic
      // cast to ShapeableImageView with ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUp;
      TextView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ivVip;
      TextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all thirteen lookups, so a root of another class is
      // detected only when no child is missing.
      return new ActivityUpBinding((CoordinatorLayout) rootView, appBar, btnFocus, btnSubscription,
          imgBack, ivAvatar, ivUp, ivVip, tabLayout, toolbar, tvDes, tvInfo, tvName, viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing tvInfo produces a message
    // ending in :id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

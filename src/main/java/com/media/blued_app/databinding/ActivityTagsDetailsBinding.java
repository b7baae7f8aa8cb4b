/*
 * Binds the activity_tags_details layout to typed fields for its app bar, back image, tab strip,
 * toolbar, three text views and pager. Its root is a CoordinatorLayout, unlike the
 * ConstraintLayout root in ActivityTagDetailsBinding. Both inflate overloads funnel into bind,
 * which resolves the eight child ids in declaration order and builds the holder only when each one
 * is present. A missing id is reported by resource name through a NullPointerException.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityTagsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTagsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgBack, @NonNull SlidingTabLayout tab,
      @NonNull Toolbar toolbar, @NonNull TextView txtCount, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.tab = tab;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent only lends layout params. addView attaches
    // only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tags_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Each lookup searches only under this rootView, so the shared R.id.tab constant used by
      // other layouts does not interfere here.
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens after all eight lookups, so a root of another class
      // raises ClassCastException only once no child is missing.
      return new ActivityTagsDetailsBinding((CoordinatorLayout) rootView, appBar, imgBack, tab,
          toolbar, txtCount, txtDesc, txtTitle, viewPager);
    }
    // For a missing txt_desc, for example, the message ends in :id/txt_desc, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

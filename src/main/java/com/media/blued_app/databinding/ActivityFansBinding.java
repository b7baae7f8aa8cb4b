/*
 * Binds the views of the activity_fans layout to typed fields, so callers can reach the status
 * bar, tab strip, search bar, left title icon and pager without looking them up by id. A caller
 * either inflates the layout through an inflate overload, which always ends in bind, or passes an
 * already inflated root straight to bind. bind resolves all five children before any binding
 * object exists, so each public field is set once and is never null afterwards.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.blued_app.widget.StatusBar;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBar bar;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  @NonNull
  public final ViewPager2 vp;

  private ActivityFansBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBar bar,
      @NonNull SlidingTabLayout homeTab, @NonNull ConstraintLayout searchBar,
      @NonNull AppCompatImageView titleLeftIcon, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bar = bar;
    this.homeTab = homeTab;
    this.searchBar = searchBar;
    this.titleLeftIcon = titleLeftIcon;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent can still supply layout params while
    // the binding decides for itself whether to add the view. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so a break out of this block leaves id
    // holding exactly the view that was absent. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.bar;
      StatusBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.home_tab;
      SlidingTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.titleLeftIcon;
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityFansBinding((ConstraintLayout) rootView, bar, homeTab, searchBar,
          titleLeftIcon, vp);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

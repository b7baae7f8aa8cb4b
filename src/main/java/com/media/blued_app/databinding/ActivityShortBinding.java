/*
 * Binds the views of the activity_short layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind resolves the child ids in a fixed order and builds
 * the instance only when every one is found. Otherwise it throws, naming the first missing id. The
 * root must be a ConstraintLayout, because it is cast to one both for getRoot and for the parent
 * field.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBar bar;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final SlidingTabLayout homeTab1;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as the root view, not a child: bind takes it from the cast root instead of looking
   * it up, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBar2;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  @NonNull
  public final AppCompatImageView titleLeftIcon2;

  @NonNull
  public final ViewPager2 vp;

  private ActivityShortBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBar bar,
      @NonNull SlidingTabLayout homeTab, @NonNull SlidingTabLayout homeTab1,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout searchBar2,
      @NonNull AppCompatImageView titleLeftIcon, @NonNull AppCompatImageView titleLeftIcon2,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bar = bar;
    this.homeTab = homeTab;
    this.homeTab1 = homeTab1;
    this.ivSearch = ivSearch;
    this.parent = parent;
    this.searchBar = searchBar;
    this.searchBar2 = searchBar2;
    this.titleLeftIcon = titleLeftIcon;
    this.titleLeftIcon2 = titleLeftIcon2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the explicit
    // addView below does the attaching. This way bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_short, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if home_tab and vp were both absent the exception would name
      // home_tab, the earlier of the two.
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

      id = R.id.home_tab1;
      SlidingTabLayout homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before search_bar,
      // search_bar2, titleLeftIcon, titleLeftIcon2 and vp are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar2;
      ConstraintLayout searchBar2 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar2 == null) {
        break missingId;
      }

      id = R.id.titleLeftIcon;
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.titleLeftIcon2;
      AppCompatImageView titleLeftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityShortBinding((ConstraintLayout) rootView, bar, homeTab, homeTab1, ivSearch,
          parent, searchBar, searchBar2, titleLeftIcon, titleLeftIcon2, vp);
    }
    // getResourceName returns the full package:type/entry form, so a missing vp yields a message
    // ending in :id/vp instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

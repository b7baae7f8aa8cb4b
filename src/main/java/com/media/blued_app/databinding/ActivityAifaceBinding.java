/*
 * Binds the activity_aiface layout: a LinearLayout root with a StatusBar, a SlidingTabLayout, a
 * ConstraintLayout search bar, an AppCompatImageView and a ViewPager2. inflate creates the layout
 * detached, adds it to a parent when asked, and hands it to bind. bind resolves the five views by
 * id in that order. On success it returns a holder whose fields never change; the first missing id
 * ends bind with a NullPointerException that names it.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityAifaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private; bind is the only caller, and it calls only after every view has been found.
   */
  private ActivityAifaceBinding(@NonNull LinearLayout rootView, @NonNull StatusBar bar,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAifaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAifaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_aiface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAifaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // StatusBar comes from this app's widget package. Like the other views, it is matched only
      // by id and by the assigned type.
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

      // When the root has another type, the LinearLayout cast throws ClassCastException rather
      // than the missing-view error.
      return new ActivityAifaceBinding((LinearLayout) rootView, bar, homeTab, searchBar,
          titleLeftIcon, vp);
    }
    // Only reached by a break, so id is the first absent view's id. For example, it is search_bar
    // if bar and home_tab were found but search_bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

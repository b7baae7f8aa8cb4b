/*
 * Binds the activity_search_home layout. inflate builds the tree from the resource and passes its
 * root to bind, which finds an icon, a tab strip and a ViewPager2 by id. bind stores them with the
 * ConstraintLayout root. Instances come only from bind, so all four references are non-null and
 * never change.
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
import com.qnmd.amldj.hv02rh.R;

public final class ActivitySearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySearchHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView titleLeftIcon, @NonNull SlidingTabLayout homeTab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.titleLeftIcon = titleLeftIcon;
    this.homeTab = homeTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params. The addView below does the attaching and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleLeftIcon, then home_tab, then vp. If home_tab is absent, id holds
    // R.id.home_tab when the block is left, the message names it, and vp is never searched.
    missingId: {
      id = R.id.titleLeftIcon;
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.home_tab;
      SlidingTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySearchHomeBinding((ConstraintLayout) rootView, titleLeftIcon, homeTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_tag_details layout to the typed fields ivSwitch, ll, tab and vp under a
 * ConstraintLayout root. inflate always inflates without attaching, optionally adds the result to
 * the given parent, and passes it to bind. bind resolves iv_switch, ll, tab and vp in that order.
 * It constructs the holder only when all four are found, and otherwise throws a
 * NullPointerException carrying the first absent id's resource name.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityTagDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView ivSwitch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityTagDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView ivSwitch, @NonNull LinearLayout ll, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.ll = ll;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_switch;
      // findChildViewById is generic, so the found view is cast to ImageTextView on assignment. A
      // view of another class under iv_switch fails with ClassCastException, not the missing-view
      // exception.
      ImageTextView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root class
      // surfaces only when no child is missing.
      return new ActivityTagDetailsBinding((ConstraintLayout) rootView, ivSwitch, ll, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

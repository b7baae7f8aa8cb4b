/*
 * Binds the fragment_square_tab layout, a ConstraintLayout with a push button, a tab strip and a
 * pager, to typed fields. inflate builds and optionally attaches the tree. Then bind checks
 * btnPush, home_tab and vp in that order and throws with the first missing id, so an instance
 * always holds all three views.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentSquareTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPush;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final ViewPager2 vp;

  private FragmentSquareTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPush,
      @NonNull SlidingTabLayout homeTab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.homeTab = homeTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_square_tab, parent, false);
    // attachToParent true with a null parent fails here, because the parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block by break skips the return, so control falls through to the error path
    // below.
    missingId: {
      id = R.id.btnPush;
      ImageView btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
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

      // Reached only when all three lookups returned views; the root itself must be a
      // ConstraintLayout.
      return new FragmentSquareTabBinding((ConstraintLayout) rootView, btnPush, homeTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

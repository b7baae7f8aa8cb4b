/*
 * Binds the fragment_posts layout, a ConstraintLayout holding a status bar, a tab strip, a search
 * icon and a pager, to typed fields. Callers either inflate it, which ends in bind, or call bind
 * on an existing root. bind checks the four children in turn and builds the binding only when all
 * of them exist.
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
import com.media.blued_app.widget.StatusBar;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBar bar;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 vp;

  private FragmentPostsBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBar bar,
      @NonNull SlidingTabLayout homeTab, @NonNull ImageView ivSearch, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bar = bar;
    this.homeTab = homeTab;
    this.ivSearch = ivSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one pairing that never reaches addView
    // on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    // Attaching happens before bind, so the root is already inside parent when the children are
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      StatusBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The field is homeTab but the layout id is home_tab; the lookup goes by the id.
      id = R.id.home_tab;
      SlidingTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ConstraintLayout.
      return new FragmentPostsBinding((ConstraintLayout) rootView, bar, homeTab, ivSearch, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the first absent view; for example, if bar and home_tab are
    // found but ivSearch is not, it names ivSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

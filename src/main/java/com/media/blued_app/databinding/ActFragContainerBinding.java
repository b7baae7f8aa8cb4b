/*
 * Binds the tabbed container layout: a sliding tab strip and a ViewPager2 under a LinearLayout
 * root. inflate creates the view tree detached and attaches it when asked. bind then looks up both
 * children by id and, if either is absent, throws with its resource name.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActFragContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  private ActFragContainerBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's own LinearLayout; adding it to the
    // parent afterwards keeps that true when attaching.
    View root = inflater.inflate(R.layout.act_frag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both views are absent the error names tab_layout, the first
      // one checked.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActFragContainerBinding((LinearLayout) rootView, tabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

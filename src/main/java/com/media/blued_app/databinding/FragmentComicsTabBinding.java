/*
 * Binds fragment_comics_tab, a CoordinatorLayout holding a Banner, a SlidingTabLayout and a
 * ViewPager2, so a fragment can wire the tabs to the pager through typed fields. inflate creates
 * the views and passes the root to bind. bind finds the three children in order and fails fast on
 * the first absent one.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentComicsTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Typically paired with tab by the caller, but that pairing is not done here; the binding only
   * hands both views over.
   */
  @NonNull
  public final ViewPager2 vp;

  private FragmentComicsTabBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_comics_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicsTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id tracks the lookup in progress. If banner and tab resolve but vp does not, the break
    // leaves id at R.id.vp for the message below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // Constructed only when banner, tab and vp all exist; a root that is not a CoordinatorLayout
      // throws ClassCastException.
      return new FragmentComicsTabBinding((CoordinatorLayout) rootView, banner, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the crash points to the exact id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

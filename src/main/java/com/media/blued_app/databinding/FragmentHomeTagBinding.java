/*
 * Binds the fragment_home_tag layout, whose root is a CoordinatorLayout, to typed fields for a
 * banner, two RecyclerViews, a tab strip, a ViewPager2 and an included header. Inflation and
 * binding take the same route as the sibling bindings: inflate builds the tree, and bind finds
 * each required child in a fixed order and throws, naming the first absent one. The included
 * header is not stored as a raw view. It is wrapped in its own HeaderTitleBinding, so callers
 * reach its children through headerTitle.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentHomeTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fl;

  /**
   * Binding for an included layout, nested rather than flattened, so its views are reached as
   * members of headerTitle.
   */
  @NonNull
  public final HeaderTitleBinding headerTitle;

  @NonNull
  public final ImageTextView ivSwitch;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RecyclerView tag;

  @NonNull
  public final ViewPager2 vp;

  private FragmentHomeTagBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout fl, @NonNull HeaderTitleBinding headerTitle,
      @NonNull ImageTextView ivSwitch, @NonNull RecyclerView rvAd, @NonNull SlidingTabLayout tab,
      @NonNull RecyclerView tag, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.fl = fl;
    this.headerTitle = headerTitle;
    this.ivSwitch = ivSwitch;
    this.rvAd = rvAd;
    this.tab = tab;
    this.tag = tag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, when asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by HeaderTitleBinding.bind on the next line.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence, so any error it raises surfaces before
      // iv_switch and the views after it are checked.
      HeaderTitleBinding binding_headerTitle = HeaderTitleBinding.bind(headerTitle);

      id = R.id.iv_switch;
      ImageTextView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rvAd;
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tag;
      RecyclerView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentHomeTagBinding((CoordinatorLayout) rootView, banner, fl,
          binding_headerTitle, ivSwitch, rvAd, tab, tag, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_post_common layout, rooted in a CoordinatorLayout, to typed fields for its
 * banner, block name, more button, marquee notice, list, tab strip and pager. inflate builds the
 * view tree and passes the root to bind. bind resolves each child by id and creates the instance
 * only when all seven are found; otherwise it throws, naming the first missing id.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.common.widget.MarqueeTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentPostCommonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final MarqueeTextView noticeView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is non-null.
   */
  private FragmentPostCommonBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull TextView blockName, @NonNull TextView btnMore, @NonNull MarqueeTextView noticeView,
      @NonNull RecyclerView rv, @NonNull SlidingTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.blockName = blockName;
    this.btnMore = btnMore;
    this.noticeView = noticeView;
    this.rv = rv;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is a separate addView step, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_post_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run banner, blockName, btnMore, noticeView, rv, tab, vp; if both btnMore and vp are
   * missing, the error names btnMore, because the block is left at the first failure.
   */
  @NonNull
  public static FragmentPostCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blockName;
      TextView blockName = ViewBindings.findChildViewById(rootView, id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.noticeView;
      // The generic lookup result is assigned to MarqueeTextView, so a view of another type under
      // noticeView fails at this assignment with a ClassCastException.
      MarqueeTextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The root must be a CoordinatorLayout for this cast to hold.
      return new FragmentPostCommonBinding((CoordinatorLayout) rootView, banner, blockName, btnMore,
          noticeView, rv, tab, vp);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

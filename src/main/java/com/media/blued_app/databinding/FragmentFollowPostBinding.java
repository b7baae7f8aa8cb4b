/*
 * Binds fragment_follow_post, a CoordinatorLayout with a Banner, two TextViews, a FrameLayout, a
 * scrolling MarqueeTextView notice and a RecyclerView. inflate produces the view tree and passes
 * it to bind. bind resolves the six children one after another, storing each id first. A single
 * missing view ends the search and becomes the NullPointerException message, so a returned binding
 * always has every field set.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.common.widget.MarqueeTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentFollowPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final TextView btnMore;

  /**
   * Looked up by the short id fl; it is required like the other children even though nothing here
   * fills it.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MarqueeTextView noticeView;

  @NonNull
  public final RecyclerView rv;

  private FragmentFollowPostBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull TextView blockName, @NonNull TextView btnMore, @NonNull FrameLayout fl,
      @NonNull MarqueeTextView noticeView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.banner = banner;
    this.blockName = blockName;
    this.btnMore = btnMore;
    this.fl = fl;
    this.noticeView = noticeView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps default layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the inflated view. When attachToParent is true
    // it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_follow_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPostBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The search order is banner, blockName, btnMore, fl, noticeView, rv. If the first four
    // resolve but noticeView is null, id ends as R.id.noticeView and rv is never searched.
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

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.noticeView;
      MarqueeTextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a CoordinatorLayout throws
      // ClassCastException in the cast.
      return new FragmentFollowPostBinding((CoordinatorLayout) rootView, banner, blockName, btnMore,
          fl, noticeView, rv);
    }
    // Maps the failing id to its resource name so the exception identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_follow_short, whose root is itself a PageRefreshLayout wrapping a FrameLayout and
 * two RecyclerViews. inflate creates the tree and delegates to bind. bind looks up fl, rv and
 * rvUser by id. The refresh layout is not searched for, because it is the root view.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentFollowShortBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * Same object as rootView; both fields refer to the inflated root.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvUser;

  private FragmentFollowShortBinding(@NonNull PageRefreshLayout rootView, @NonNull FrameLayout fl,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.fl = fl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowShortBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id follows each search, so if fl resolves but rv does not, id ends as R.id.rv and rvUser is
    // skipped.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // Taken directly from the root rather than by id, so it can never trigger the missing-view
      // path; a root of another type throws ClassCastException here, before rv is searched.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      return new FragmentFollowShortBinding((PageRefreshLayout) rootView, fl, refreshLayout, rv,
          rvUser);
    }
    // Names the first child not found, which can only be fl, rv or rvUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

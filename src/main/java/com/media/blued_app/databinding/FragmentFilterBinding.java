/*
 * Binds fragment_filter, whose CoordinatorLayout root holds an AppBarLayout containing a
 * collapsing toolbar. Under it sit a title TextView, a RecyclerView and a FrameLayout content
 * host. inflate builds the tree and calls bind. bind fetches six children by id in a fixed order
 * and returns a binding only if every one is present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMine;

  @NonNull
  public final CollapsingToolbarLayout bar;

  /**
   * Resolved from R.id.frag_content; the layout ids here use underscores while the fields use
   * camel case, so renaming one side alone breaks the lookup.
   */
  @NonNull
  public final FrameLayout fragContent;

  /**
   * Resolved from R.id.hide_title, looked up like any other child, so its visibility state does
   * not affect the bind.
   */
  @NonNull
  public final TextView hideTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablMine, @NonNull CollapsingToolbarLayout bar,
      @NonNull FrameLayout fragContent, @NonNull TextView hideTitle, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablMine = ablMine;
    this.bar = bar;
    this.fragContent = fragContent;
    this.hideTitle = hideTitle;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params; the view is attached separately so the binding
    // wraps the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it on the failing view. For example, if
    // ablMine, bar and frag_content resolve but hide_title does not, id stays at R.id.hide_title,
    // and rv and toolbar are skipped.
    missingId: {
      id = R.id.ablMine;
      AppBarLayout ablMine = ViewBindings.findChildViewById(rootView, id);
      if (ablMine == null) {
        break missingId;
      }

      id = R.id.bar;
      CollapsingToolbarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.hide_title;
      TextView hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentFilterBinding((CoordinatorLayout) rootView, ablMine, bar, fragContent,
          hideTitle, rv, toolbar);
    }
    // Converts id to its resource name, such as the hide_title entry, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

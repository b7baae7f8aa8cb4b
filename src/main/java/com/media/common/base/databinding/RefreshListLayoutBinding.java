/*
 * Holds typed references to the list screen's views. inflate always inflates detached and adds the
 * root itself only on request. bind finds pager and list under the root before the root is cast,
 * and a missing child makes it throw a NullPointerException naming that resource.
 */
package com.media.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.qnmd.amldj.hv02rh.R;

/**
 * Binding for refresh_list_layout, the body of the list fragments: the paging {@code pager} holds the
 * RecyclerView {@code list}; the root {@code layoutRoot} takes views laid over the list.
 */
public final class RefreshListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView list;

  private RefreshListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull PageRefreshLayout pager, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.pager = pager;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.refresh_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves in id the first view not found; pager is checked before list.
    missingId: {
      id = R.id.pager;
      PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when both children exist.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // rootView and layoutRoot are the same object.
      return new RefreshListLayoutBinding((ConstraintLayout) rootView, layoutRoot, pager, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

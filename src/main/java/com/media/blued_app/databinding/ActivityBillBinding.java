/*
 * Binds the activity_bill layout, a ConstraintLayout root with a PageRefreshLayout and a
 * RecyclerView. inflate builds it detached and adds it to a parent when asked. bind then finds
 * both views by id before building a holder whose fields never change. If either view is absent,
 * bind throws a NullPointerException naming it, checking pager first.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView rv;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout pager,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.pager = pager;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // pager is checked before rv, so when both are absent the message names pager.
      id = R.id.pager;
      PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityBillBinding((ConstraintLayout) rootView, pager, rv);
    }
    // Converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

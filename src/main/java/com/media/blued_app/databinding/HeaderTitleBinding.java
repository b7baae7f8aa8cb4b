/*
 * Binds the header_title layout, a ConstraintLayout root with title, subtitle and "more"
 * TextViews, to final fields. Inflation and binding follow one path: inflate builds the tree, and
 * bind finds tv_title, tv_sub and txtMore in that order. bind creates the binding only when all
 * three exist and otherwise throws a NullPointerException naming the first one missing.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView txtMore;

  private HeaderTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSub, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSub = tvSub;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but is not attached. The addView
    // call that follows does the attach, so when attachToParent is true the parent must be
    // present.
    View root = inflater.inflate(R.layout.header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves the block with id set to that view's id. If tv_sub is
    // missing, txtMore is never looked up, and the error reports tv_sub.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // Unlike the LinearLayout dialogs, this layout's root is cast to ConstraintLayout, and any
      // other root type throws.
      return new HeaderTitleBinding((ConstraintLayout) rootView, tvTitle, tvSub, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

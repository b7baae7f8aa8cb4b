/*
 * Binds the activity_chapter layout, a LinearLayout holding a single RecyclerView, to a typed
 * field. inflate produces the view detached, attaches it only on request, and hands it to bind,
 * which throws a NullPointerException naming R.id.rv if that child is missing.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityChapterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // findChildViewById searches through the root's children and their descendants, so rv may
      // sit at any depth under the root, not only as a direct child.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChapterBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

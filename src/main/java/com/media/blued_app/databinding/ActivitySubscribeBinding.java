/*
 * Binds the activity_subscribe layout, whose only required child is the FrameLayout fl, to a typed
 * holder. Both inflate overloads end in bind, which looks up fl under the root and casts the root
 * to ConstraintLayout. If fl is absent, bind throws a NullPointerException naming fl.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params and addView does the
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even though
      // fl was found.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, fl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the act_sign layout, whose root is itself the only bound view. bind looks up no children
 * and stores the same FrameLayout as both root and container.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qnmd.amldj.hv02rh.R;

public final class ActSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActSignBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the view is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root view itself, so getRoot() and container refer to one object. A root of
    // any other type fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActSignBinding((FrameLayout) rootView, container);
  }
}

/*
 * Holds a typed reference to the one pager view in the fragment_tiktok layout, so callers read a
 * field instead of calling findViewById. Both inflate overloads end in bind, which looks the pager
 * up once and either builds the holder or throws, so an instance never carries a null view.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qnmd.amldj.hv02rh.R;

public final class FragmentTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that bind is the only caller, and bind reaches it only after the pager lookup
   * succeeded.
   */
  private FragmentTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters,
    // and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null) {
        id = R.id.viewPager2;
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTiktokBinding((ConstraintLayout) rootView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the act_main layout, a LinearLayout root holding a ViewPager2 and a BottomNavigationView,
 * and exposes those views as typed fields. Every inflate overload ends in bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find, so an
 * instance only exists when both views are present.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qnmd.amldj.hv02rh.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final BottomNavigationView navView;

  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.vp = vp;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the root can be added once by
    // hand below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActMainBinding((LinearLayout) rootView, vp, navView);
    }
    // id still holds the lookup that failed, because each check assigns it just before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

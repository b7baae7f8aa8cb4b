/*
 * Gives typed access to the views of the fragment_home layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * ten required children by id and passes them, with the root, to the private constructor. If any
 * child is absent, bind throws instead of returning a partial object, so every public field is set
 * exactly once and is never null afterwards.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.media.blued_app.widget.StatusBar;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; it is the same view that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBar bar;

  @NonNull
  public final FrameLayout blackDarkView;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ConstraintLayout darkTips;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final ViewPager vp;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBar bar,
      @NonNull FrameLayout blackDarkView, @NonNull AppCompatButton btnOpen,
      @NonNull BLTextView btnSearch, @NonNull ImageView btnVip,
      @NonNull ConstraintLayout darkTips, @NonNull LinearLayout header,
      @NonNull SlidingTabLayout homeTab, @NonNull TextView txtTips, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bar = bar;
    this.blackDarkView = blackDarkView;
    this.btnOpen = btnOpen;
    this.btnSearch = btnSearch;
    this.btnVip = btnVip;
    this.darkTips = darkTips;
    this.header = header;
    this.homeTab = homeTab;
    this.txtTips = txtTips;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent, while the parent still supplies layout params for it. Attaching is done by
    // hand on the next step, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Because
    // id is assigned before each search, it still holds the failing id when control leaves the
    // block. For example, if bar and blackDarkView are found but btn_open is not, the message
    // names btn_open. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.bar;
      StatusBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.black_dark_view;
      FrameLayout blackDarkView = ViewBindings.findChildViewById(rootView, id);
      if (blackDarkView == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.dark_tips;
      ConstraintLayout darkTips = ViewBindings.findChildViewById(rootView, id);
      if (darkTips == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_tab;
      SlidingTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bar, blackDarkView, btnOpen,
          btnSearch, btnVip, darkTips, header, homeTab, txtTips, vp);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message is readable
    // without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

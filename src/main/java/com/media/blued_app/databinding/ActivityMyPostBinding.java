/*
 * Exposes the views of the activity_my_post layout as typed final fields. These are a tab strip
 * with its ViewPager2, a background-styled inner layout, two pairs of TextViews, two
 * AppCompatButtons and a Guideline. The Guideline is bound like any other child even though it is
 * only a layout helper. Every entry point funnels into bind, which looks up all ten children in
 * declaration order and builds the binding only when none is missing. Each public field is thus
 * non-null and fixed for the binding's lifetime, so a screen can keep the instance and update
 * texts or pages through it directly.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but it still has an id, so it takes part in the
   * missing-view check like any other child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final TextView income;

  /**
   * The field is named layout and typed BLConstraintLayout; the view with R.id.layout must be that
   * class.
   */
  @NonNull
  public final BLConstraintLayout layout;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatButton topLog;

  @NonNull
  public final AppCompatButton topWithdraw;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMyPostBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull SlidingTabLayout homeTab, @NonNull TextView income,
      @NonNull BLConstraintLayout layout, @NonNull TextView price, @NonNull AppCompatButton topLog,
      @NonNull AppCompatButton topWithdraw, @NonNull TextView txtIncome,
      @NonNull TextView txtPrice, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.homeTab = homeTab;
    this.income = income;
    this.layout = layout;
    this.price = price;
    this.topLog = topLog;
    this.topWithdraw = topWithdraw;
    this.txtIncome = txtIncome;
    this.txtPrice = txtPrice;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; when attachToParent is true the next step adds the root,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share one id variable. After a break it holds the first id, in the order below,
    // that could not be found; for example, if only top_withdraw were absent, the message would
    // name top_withdraw even though later views exist.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.home_tab;
      SlidingTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // This lookup targets R.id.layout, which is a child id within this view tree and not the
      // layout resource itself.
      id = R.id.layout;
      BLConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // top_log is resolved before top_withdraw, so their order here decides which name the error
      // reports if both are absent.
      id = R.id.top_log;
      AppCompatButton topLog = ViewBindings.findChildViewById(rootView, id);
      if (topLog == null) {
        break missingId;
      }

      id = R.id.top_withdraw;
      AppCompatButton topWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (topWithdraw == null) {
        break missingId;
      }

      id = R.id.txt_income;
      TextView txtIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtIncome == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type returned by getRoot; a differently typed
      // root fails here with ClassCastException.
      return new ActivityMyPostBinding((ConstraintLayout) rootView, guideline2, homeTab, income,
          layout, price, topLog, topWithdraw, txtIncome, txtPrice, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only after a break, with id still holding the failed lookup's resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

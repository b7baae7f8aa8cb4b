/*
 * Binds a view inflated from activity_wallet. bind searches beneath the root for seven ids in a
 * fixed order and stores each found view in a public final field, which inflate callers reach
 * through the returned binding. If any id is absent, bind throws an exception naming the first id
 * it failed on and builds no binding. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.common.widget.ImageTextView;
import com.noober.background.view.BLConstraintLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final BLConstraintLayout cl;

  @NonNull
  public final ImageTextView ivBalance;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton topUpLog;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; reached only from bind, once all seven lookups have returned views.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull BLConstraintLayout cl, @NonNull ImageTextView ivBalance, @NonNull RecyclerView rv,
      @NonNull TextView title, @NonNull AppCompatButton topUpLog, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.cl = cl;
    this.ivBalance = ivBalance;
    this.rv = rv;
    this.title = title;
    this.topUpLog = topUpLog;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed. The parent gives the root its layout params, and the addView below
    // does the attaching, so bind works on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if btn and cl are found but ivBalance is not, id is R.id.ivBalance when the block
    // is left, and rv, title, topUpLog and tvTips are not searched.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cl;
      BLConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageTextView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topUpLog;
      AppCompatButton topUpLog = ViewBindings.findChildViewById(rootView, id);
      if (topUpLog == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup has passed; another root type throws
      // ClassCastException here.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btn, cl, ivBalance, rv, title,
          topUpLog, tvTips);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the act_welcome views. inflate builds the layout, which has a
 * ConstraintLayout root, and passes it to bind, which looks up a Banner, two ImageViews and two
 * TextViews by id. All five lookups must succeed before the binding is built. Otherwise bind
 * throws a NullPointerException naming the first absent id, checked in the order banner, img_ad,
 * img_logo, tv_time, txt_tips.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtTips;

  private ActWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgAd, @NonNull ImageView imgLogo, @NonNull TextView tvTime,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgAd = imgAd;
    this.imgLogo = imgLogo;
    this.tvTime = tvTime;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens through addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic finder takes its type from the assignment, so a view of another class under
      // this id fails with ClassCastException rather than being reported as missing.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Reached only when all five views exist; the ConstraintLayout cast throws if the root has
      // another type.
      return new ActWelcomeBinding((ConstraintLayout) rootView, banner, imgAd, imgLogo, tvTime,
          txtTips);
    }
    // Resolves the int id saved before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title bar's views. Both inflate forms inflate the layout detached
 * and pass the root to bind, which finds each required child by id. The constructor only stores
 * what bind found, so a binding always has every view. When a child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.media.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

/**
 * Binding for base_title_bar, the optional title bar of BaseActivity; its root is titleLayout.
 */
public final class BaseTitleBarBinding implements ViewBinding {
  /**
   * The same object as titleLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvTitle;

  private BaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatImageView titleLeftIcon, @NonNull TextView titleRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRight = titleRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no layout params, so the container
    // it later joins decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the lookup, and the exception names its resource.
    missingId: {
      // The root itself is titleLayout.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.titleLeftIcon;
      // findChildViewById looks among the root's descendants, not at the root itself.
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((RelativeLayout) rootView, titleLayout, titleLeftIcon,
          titleRight, tvTitle);
    }
    // id still holds the resource of the child that was not found, e.g. R.id.titleRight when the
    // icon was found but the right text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

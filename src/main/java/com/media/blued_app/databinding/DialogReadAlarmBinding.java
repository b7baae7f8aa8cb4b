/*
 * Binds the dialog_read_alarm layout. inflate builds the tree from the resource, and bind finds
 * five children by id: a plain View, a title, an ImageView, a RecyclerView and a TextView. bind
 * keeps them with the LinearLayout root. Instances come only from bind, so every field is
 * non-null.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogReadAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View outsideView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView btn;

  private DialogReadAlarmBinding(@NonNull LinearLayout rootView, @NonNull View outsideView, @NonNull TextView title, @NonNull ImageView ivDismiss, @NonNull RecyclerView rv, @NonNull TextView btn) {
    this.rootView = rootView;
    this.outsideView = outsideView;
    this.title = title;
    this.ivDismiss = ivDismiss;
    this.rv = rv;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent's layout params. The addView below attaches the view,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run outside_view, title, iv_dismiss, rv, then btn. The first absent one ends the
    // block with id set to it, and the exception names that resource.
    missingId: {
      id = R.id.outside_view;
      // outside_view is typed only as View, so any view class with this id is accepted. The typed
      // lookups below throw ClassCastException on a view of the wrong class.
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new DialogReadAlarmBinding((LinearLayout) rootView, outsideView, title, ivDismiss, rv, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_payment layout. inflate builds the tree from the resource, and bind finds two
 * TextViews and the ll_payments LinearLayout by id, keeping them with the LinearLayout root. Both
 * inflate overloads end in bind, so a layout missing any of these ids fails when the binding is
 * created.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llPayments;

  private DialogPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull LinearLayout llPayments) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.llPayments = llPayments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as the view is attached by the addView below
    // and not by the inflater.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_title, tv_subtitle, then ll_payments. id always holds the one last tried, so
    // the message below names the first that is absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_payments;
      // ll_payments must be a LinearLayout, or the cast added by this typed local throws
      // ClassCastException.
      LinearLayout llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      return new DialogPaymentBinding((LinearLayout) rootView, tvTitle, tvSubtitle, llPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

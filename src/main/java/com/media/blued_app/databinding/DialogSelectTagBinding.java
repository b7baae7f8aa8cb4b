/*
 * Binds the dialog_select_tag layout. inflate builds the tree and hands its root to bind, which
 * finds the list RecyclerView and the btn_submit TextView by id and stores them with the
 * LinearLayout root. Both inflate overloads end in bind, so a missing view fails when the binding
 * is created.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView btnSubmit;

  private DialogSelectTagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.list = list;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTagBinding bind(@NonNull View rootView) {
    int id;
    // If list is absent, the block ends with id set to R.id.list and btn_submit is never searched;
    // otherwise id moves on to btn_submit.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectTagBinding((LinearLayout) rootView, list, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

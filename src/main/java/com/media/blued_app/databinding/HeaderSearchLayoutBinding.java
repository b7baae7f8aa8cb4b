/*
 * Binds the header_search_layout tree: a LinearLayout root with an ImageView and search and
 * history TextViews. The inflate methods create the tree and pass it to bind. bind finds the three
 * children by id, in field order, and constructs the binding only if every lookup succeeds;
 * otherwise it throws with the name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class HeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnHistory;

  private HeaderSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView btnSearch, @NonNull TextView btnHistory) {
    this.rootView = rootView;
    this.iv = iv;
    this.btnSearch = btnSearch;
    this.btnHistory = btnHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the parent supplies layout params only. The explicit
    // addView below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that fails. id then still holds that view's id,
    // so if iv and btn_search are found but btn_history is not, the message names btn_history.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a header_search_layout with a different root type
      // would throw a ClassCastException here.
      return new HeaderSearchLayoutBinding((LinearLayout) rootView, iv, btnSearch, btnHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Plain view binding for the item_cate_menu layout, whose root is a FrameLayout holding a
 * RecyclerView with id rv. inflate always inflates without attaching and adds the root to the
 * parent itself when asked. Both inflate paths end in bind, which looks up rv and throws at once
 * if it is absent.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class ItemCateMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemCateMenuBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. With attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path, with id still holding the id
    // that was searched for.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ItemCateMenuBinding((FrameLayout) rootView, rv);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

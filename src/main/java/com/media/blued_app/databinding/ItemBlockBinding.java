/*
 * Binds the item_block layout, a LinearLayout root holding an included header title and a
 * RecyclerView, without data binding. inflate creates the view, and bind looks up each required
 * child by id, throwing if one is absent. The nested header gets its own HeaderTitleBinding.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding header;

  @NonNull
  public final RecyclerView rv;

  private ItemBlockBinding(@NonNull LinearLayout rootView, @NonNull HeaderTitleBinding header,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.header = header;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root rather than the
    // parent, then adds it by hand when requested.
    View root = inflater.inflate(R.layout.item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block names the missing view
    // in the exception.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderTitleBinding binding_header = HeaderTitleBinding.bind(header);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemBlockBinding((LinearLayout) rootView, binding_header, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

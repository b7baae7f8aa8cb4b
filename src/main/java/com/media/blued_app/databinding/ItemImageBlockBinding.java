/*
 * Gives typed access to an image block layout made of a LinearLayout root with a name label, a
 * more button and a RecyclerView. It has no bound variables and no rebind cycle: inflate creates
 * the view and bind finds each child by id. If any child is absent, bind fails with the resource
 * name of the missing id.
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

public final class ItemImageBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rv;

  private ItemImageBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView btnMore, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.btnMore = btnMore;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters, then added by hand so the
    // returned root is the block itself rather than the parent.
    View root = inflater.inflate(R.layout.item_image_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break the id names the first missing
    // view; if btn_more is absent, id holds R.id.btn_more and the message names that resource.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout.
      return new ItemImageBlockBinding((LinearLayout) rootView, tvName, btnMore, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

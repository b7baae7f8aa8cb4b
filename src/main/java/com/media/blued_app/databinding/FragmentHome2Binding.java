/*
 * Binds fragment_home2, a LinearLayout holding a search header, a PageRefreshLayout and a
 * RecyclerView. The header is an included layout with its own binding class. inflate builds the
 * tree and calls bind. bind finds the header view, binds it through HeaderSearchLayoutBinding,
 * then looks up pager and rv in that order.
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

import com.drake.brv.PageRefreshLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the header's children through header's
   * own fields.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView rv;

  private FragmentHome2Binding(@NonNull LinearLayout rootView,
      @NonNull HeaderSearchLayoutBinding header, @NonNull PageRefreshLayout pager,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order header, pager, rv. If header resolves and pager does not, id ends
    // as R.id.pager and rv is never searched.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the included layout before pager is checked, so any failure inside
      // HeaderSearchLayoutBinding.bind surfaces first.
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      id = R.id.pager;
      PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only once the header binding, pager and rv all exist; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentHome2Binding((LinearLayout) rootView, binding_header, pager, rv);
    }
    // Covers only the three ids looked up in this method, not ids inside the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

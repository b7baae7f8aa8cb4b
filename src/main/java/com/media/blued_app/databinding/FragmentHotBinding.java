/*
 * Binds the fragment_hot layout: a LinearLayout root holding an included search header, a
 * PageRefreshLayout and a RecyclerView. bind resolves the three children in order, wraps the
 * header in HeaderSearchLayoutBinding, and throws with the id of the first missing child. The
 * inflate overloads only build the tree and delegate to bind.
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

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header rather than its raw view; the header's own children are
   * reached through it.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView rv;

  private FragmentHotBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      // The include's id is searched as a plain View, then handed to
      // HeaderSearchLayoutBinding.bind, which resolves the header's inner views.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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

      // The cast matches getRoot's return type; a root of any other type throws ClassCastException
      // even after all three lookups pass.
      return new FragmentHotBinding((LinearLayout) rootView, binding_header, pager, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

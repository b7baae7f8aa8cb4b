/*
 * Binds the fragment_skit layout, a LinearLayout with an app bar, a collapsing toolbar, an
 * included search header, the hide_title text, a list, a toolbar and a FrameLayout under the id
 * vp, to typed fields. bind looks up each one by id in a fixed order and binds the header as its
 * own HeaderSearchLayoutBinding. It constructs the instance only after all seven lookups succeed,
 * and inflate always ends in bind.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentSkitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablMine;

  @NonNull
  public final CollapsingToolbarLayout bar;

  @NonNull
  public final HeaderSearchLayoutBinding header;

  @NonNull
  public final TextView hideTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike vp in the pager bindings nearby, this one is typed FrameLayout.
   */
  @NonNull
  public final FrameLayout vp;

  private FragmentSkitBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablMine,
      @NonNull CollapsingToolbarLayout bar, @NonNull HeaderSearchLayoutBinding header,
      @NonNull TextView hideTitle, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull FrameLayout vp) {
    this.rootView = rootView;
    this.ablMine = ablMine;
    this.bar = bar;
    this.header = header;
    this.hideTitle = hideTitle;
    this.rv = rv;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the same bind path serves both attached and detached callers.
    View root = inflater.inflate(R.layout.fragment_skit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ablMine;
      AppBarLayout ablMine = ViewBindings.findChildViewById(rootView, id);
      if (ablMine == null) {
        break missingId;
      }

      id = R.id.bar;
      CollapsingToolbarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The header must exist before it can be bound; a null here stops at header instead of
      // passing null to HeaderSearchLayoutBinding.bind.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so any failure inside the nested bind is raised
      // before hide_title and the later ids are checked.
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      id = R.id.hide_title;
      TextView hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      // The generic lookup is cast to FrameLayout, so a different view type under vp fails at this
      // assignment.
      FrameLayout vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a root of that type.
      return new FragmentSkitBinding((LinearLayout) rootView, ablMine, bar, binding_header,
          hideTitle, rv, toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

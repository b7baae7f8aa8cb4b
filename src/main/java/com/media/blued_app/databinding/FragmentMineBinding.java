/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a LinearLayout,
 * so callers reach each child without their own lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds every required child by id, wraps the included
 * header in its own HeaderSearchLayoutBinding, and only then builds the instance through the
 * private constructor. Once built, the fields never change, and getRoot returns the same view that
 * bind received.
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

import com.drake.brv.PageRefreshLayout;
import com.media.blued_app.widget.StatusBar;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBar bar;

  /**
   * Nested binding for the included header layout; its children are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so an instance only exists after bind has found every view.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull StatusBar bar,
      @NonNull HeaderSearchLayoutBinding header, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserAvatar, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rv1, @NonNull TextView tvApp, @NonNull TextView tvGroup,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.bar = bar;
    this.header = header;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.tvApp = tvApp;
    this.tvGroup = tvGroup;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one that is absent, so the error names
   * that first missing id, not all of them.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      StatusBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The header slot is fetched as a plain View and then bound as a HeaderSearchLayoutBinding,
      // so its own children are resolved against that view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type fails here
      // with a ClassCastException, after all children were found.
      return new FragmentMineBinding((LinearLayout) rootView, bar, binding_header, ivSetting,
          ivUserAvatar, refreshLayout, rv1, tvApp, tvGroup, tvId, tvName, tvOnline, tvSex);
    }
    // Reached only through a break, with id still holding the lookup that failed; that id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

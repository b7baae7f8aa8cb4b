/*
 * Binds the item_block_video layout: a constraint root with a block item view, more and refresh
 * buttons, an included header title and an ad image. inflate creates the view tree, and bind
 * resolves the five children by id in a fixed order, building a nested HeaderTitleBinding for the
 * header. The first child not found stops the search and raises a NullPointerException naming that
 * id.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.widget.BlockItemView;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public final class ItemBlockVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockItemView block;

  @NonNull
  public final ImageTextView btnMore;

  @NonNull
  public final ImageTextView btnRefresh;

  @NonNull
  public final HeaderTitleBinding header;

  @NonNull
  public final ShapeableImageView imgAd;

  private ItemBlockVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BlockItemView block,
      @NonNull ImageTextView btnMore, @NonNull ImageTextView btnRefresh,
      @NonNull HeaderTitleBinding header, @NonNull ShapeableImageView imgAd) {
    this.rootView = rootView;
    this.block = block;
    this.btnMore = btnMore;
    this.btnRefresh = btnRefresh;
    this.header = header;
    this.imgAd = imgAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added to it afterwards if
    // attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing the code after the block
    // reports exactly that id. With a layout lacking both btn_more and img_ad, only btn_more is
    // named.
    missingId: {
      id = R.id.block;
      BlockItemView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, bound through its own binding class rather than kept as
      // a plain view.
      HeaderTitleBinding binding_header = HeaderTitleBinding.bind(header);

      id = R.id.img_ad;
      ShapeableImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      return new ItemBlockVideoBinding((ConstraintLayout) rootView, block, btnMore, btnRefresh,
          binding_header, imgAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

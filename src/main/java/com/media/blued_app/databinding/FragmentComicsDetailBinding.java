/*
 * Wraps the fragment_comics_detail layout in a binding whose fields hold two ImageTextView
 * buttons, an image view, the RatioLayout around it and two RecyclerView lists. inflate builds the
 * tree, optionally adds it to a parent, and delegates to bind. bind resolves the six children in
 * declaration order. It stops at the first one missing and reports that id in a
 * NullPointerException, so a binding only exists once every field is filled. The root is always
 * treated as a NestedScrollView.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.common.widget.ImageTextView;
import com.media.common.widget.RatioLayout;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentComicsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageTextView btnChapter;

  @NonNull
  public final ImageTextView btnRefresh;

  /**
   * Lives inside rlAd in the layout's id set; both are looked up separately, so either being
   * absent fails the bind.
   */
  @NonNull
  public final ShapeableImageView ivAd;

  @NonNull
  public final RatioLayout rlAd;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvComics;

  private FragmentComicsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageTextView btnChapter, @NonNull ImageTextView btnRefresh,
      @NonNull ShapeableImageView ivAd, @NonNull RatioLayout rlAd, @NonNull RecyclerView rvChapter,
      @NonNull RecyclerView rvComics) {
    this.rootView = rootView;
    this.btnChapter = btnChapter;
    this.btnRefresh = btnRefresh;
    this.ivAd = ivAd;
    this.rlAd = rlAd;
    this.rvChapter = rvChapter;
    this.rvComics = rvComics;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means the returned binding's root is
    // the inflated view itself, not the parent. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_comics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run top to bottom, and id is overwritten just before each search. For example, if
    // btnChapter and btnRefresh resolve but ivAd is null, the block exits with id equal to
    // R.id.ivAd, and rlAd, rvChapter and rvComics are never searched.
    missingId: {
      id = R.id.btnChapter;
      ImageTextView btnChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnChapter == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ShapeableImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RatioLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rvChapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rvComics;
      RecyclerView rvComics = ViewBindings.findChildViewById(rootView, id);
      if (rvComics == null) {
        break missingId;
      }

      // All six children are known non-null here. The NestedScrollView cast fails with
      // ClassCastException if the layout's root changes type.
      return new FragmentComicsDetailBinding((NestedScrollView) rootView, btnChapter, btnRefresh,
          ivAd, rlAd, rvChapter, rvComics);
    }
    // getResourceName gives the package-qualified name of the missing id, which is more useful in
    // a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

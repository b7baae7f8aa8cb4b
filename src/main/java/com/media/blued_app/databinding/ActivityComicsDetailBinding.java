/*
 * Binds the activity_comics_detail layout, rooted in a CoordinatorLayout, to fourteen typed
 * fields. These are an app bar, back and cover images, a sound icon, a title and several text
 * views, a collect CheckBox, a RecyclerView, a SlidingTabLayout with a ViewPager2, and a read
 * button. Inflation always goes through bind, which looks up each id in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. Because of this all-or-nothing
 * lookup, a layout lacking any one of these ids cannot be bound at all.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityComicsDetailBinding implements ViewBinding {
  /**
   * The root type is CoordinatorLayout, so getRoot returns that type and bind's cast fails if the
   * layout's root element changes.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvDes;

  /**
   * Unlike the other buttons, this is a CheckBox, so its checked state can be read or set
   * directly.
   */
  @NonNull
  public final CheckBox btnCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * tabLayout and pager are held as separate views; this class does not connect the tabs to the
   * pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView btnRead;

  private ActivityComicsDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView imgBack, @NonNull ImageView ivCover, @NonNull ImageView ivSound, @NonNull TextView txtTitle, @NonNull TextView tvCate, @NonNull TextView tvSub, @NonNull TextView tvDes, @NonNull CheckBox btnCollect, @NonNull TextView tvContent, @NonNull RecyclerView rv, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull TextView btnRead) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.ivCover = ivCover;
    this.ivSound = ivSound;
    this.txtTitle = txtTitle;
    this.tvCate = tvCate;
    this.tvSub = tvSub;
    this.tvDes = tvDes;
    this.btnCollect = btnCollect;
    this.tvContent = tvContent;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.btnRead = btnRead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root and can cast it to
    // CoordinatorLayout; attaching during inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_comics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the returned binding's root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComicsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view; for example, a missing tab_layout is reported even if pager is also absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      // The view's type is checked only by the assignment, so a view with this id that is not a
      // CheckBox fails with ClassCastException here rather than taking the NullPointerException
      // path.
      CheckBox btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // All fourteen children have been found at this point, so every field of the returned
      // binding is non-null, matching the @NonNull annotations.
      return new ActivityComicsDetailBinding((CoordinatorLayout) rootView, appBar, imgBack, ivCover, ivSound, txtTitle, tvCate, tvSub, tvDes, btnCollect, tvContent, rv, tabLayout, pager, btnRead);
    }
    // Reached only through a break; the resource name makes the error point to the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

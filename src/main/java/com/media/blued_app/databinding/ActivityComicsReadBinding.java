/*
 * Binds the comic reading screen's layout to typed fields. Both inflate overloads build the tree
 * from activity_comics_read and pass its root to bind. bind looks up fourteen child views by ID
 * and hands them, with the root cast to DrawerLayout, to the private constructor. A caller that
 * already holds an inflated view can call bind directly and goes through the same checks. The
 * object keeps only final view references and holds no other state.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.blued_app.widget.AutoScrollRecyclerView;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityComicsReadBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor stores the same object in drawerLayout, so both fields
   * always point to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * No ID lookup backs this field: it is the root itself, so it is set even though bind never
   * searches for a drawer ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoScrollRecyclerView rv;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView vertical;

  @NonNull
  public final TextView horizontal;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RecyclerView rvChapter;

  private ActivityComicsReadBinding(@NonNull DrawerLayout rootView, @NonNull AutoScrollRecyclerView rv, @NonNull ImageView titleLeftIcon, @NonNull TextView tvTitle, @NonNull ImageView titleRight, @NonNull TextView vertical, @NonNull TextView horizontal, @NonNull TextView btnAuth, @NonNull TextView btnList, @NonNull TextView btnPrevious, @NonNull TextView btnNext, @NonNull TextView tvCurrent, @NonNull SeekBar progress, @NonNull TextView tvTotal, @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.rv = rv;
    this.titleLeftIcon = titleLeftIcon;
    this.tvTitle = tvTitle;
    this.titleRight = titleRight;
    this.vertical = vertical;
    this.horizontal = horizontal;
    this.btnAuth = btnAuth;
    this.btnList = btnList;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.tvCurrent = tvCurrent;
    this.progress = progress;
    this.tvTotal = tvTotal;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicsReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build LayoutParams from. Use
    // the three-argument form when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes the call return the layout's own root rather
    // than parent, while a non-null parent still supplies LayoutParams of its type. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comics_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicsReadBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after an early break it still holds the first ID that was
    // not found. Later lookups never run, so only that one is reported.
    int id;
    missingId: {
      id = R.id.rv;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and gives null when nothing matches. A match of another class fails the implicit cast with
      // ClassCastException instead of breaking out.
      AutoScrollRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_left_icon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.title_right;
      ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.vertical;
      TextView vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.horizontal;
      TextView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_list;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded. The cast throws if the layout's root is
      // not a DrawerLayout.
      return new ActivityComicsReadBinding((DrawerLayout) rootView, rv, titleLeftIcon, tvTitle, titleRight, vertical, horizontal, btnAuth, btnList, btnPrevious, btnNext, tvCurrent, progress, tvTotal, rvChapter);
    }
    // Example: if tv_title is absent, rv and title_left_icon pass and the third check breaks with
    // id equal to R.id.tv_title. getResourceName then yields a package:id/tv_title name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel audio playback screen's layout to typed fields. inflate builds the tree from
 * activity_novel_play and passes its root to bind. bind resolves thirteen child views by ID, in a
 * fixed order, and gives them to the private constructor with the root cast to DrawerLayout. All
 * fields are final and set once, so the object only carries references to views owned by the
 * inflated tree.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.blued_app.widget.PlayPauseView;
import com.qnmd.amldj.hv02rh.R;
import com.zhenplay.customseekbar.app_kotlin.CustomSeekBar;

public final class ActivityNovelPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. drawerLayout is assigned the same object, so the two fields never differ.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final PlayPauseView ivStart;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final TextView btnAlarm;

  @NonNull
  public final RecyclerView rvChapter;

  private ActivityNovelPlayBinding(@NonNull DrawerLayout rootView, @NonNull ImageView titleLeftIcon, @NonNull TextView tvTitle, @NonNull ImageView titleRight, @NonNull ImageView imgCover, @NonNull TextView txtName, @NonNull CustomSeekBar seekBar, @NonNull ImageView ivRewind, @NonNull PlayPauseView ivStart, @NonNull ImageView ivForward, @NonNull TextView btnList, @NonNull TextView btnSpeed, @NonNull TextView btnAlarm, @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.titleLeftIcon = titleLeftIcon;
    this.tvTitle = tvTitle;
    this.titleRight = titleRight;
    this.imgCover = imgCover;
    this.txtName = txtName;
    this.seekBar = seekBar;
    this.ivRewind = ivRewind;
    this.ivStart = ivStart;
    this.ivForward = ivForward;
    this.btnList = btnList;
    this.btnSpeed = btnSpeed;
    this.btnAlarm = btnAlarm;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams. The
    // three-argument overload avoids that when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's LayoutParams. Attaching is done
    // separately so the returned root is always the layout's own top view, and this needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelPlayBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so on an early break id names the first
    // missing view in this order.
    int id;
    missingId: {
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

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The result is cast to the declared class on assignment. A view with this ID of another
      // class throws ClassCastException here rather than taking the missing-view path. The same
      // holds for the PlayPauseView lookup below.
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_start;
      PlayPauseView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.btn_list;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      TextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      TextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // All thirteen views were found. The cast requires the inflated root to be a DrawerLayout.
      // Arguments are positional, so their order must match the constructor's parameters.
      return new ActivityNovelPlayBinding((DrawerLayout) rootView, titleLeftIcon, tvTitle, titleRight, imgCover, txtName, seekBar, ivRewind, ivStart, ivForward, btnList, btnSpeed, btnAlarm, rvChapter);
    }
    // Example: if iv_start is absent, the eight lookups before it pass and id still equals
    // R.id.iv_start at the break. The thrown message then ends with a package:id/iv_start resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel text reading screen's layout to typed fields. inflate creates the tree from
 * activity_novel_read and forwards its root to bind. bind resolves twenty-eight child views one by
 * one, stopping at the first one it cannot find. On success it passes them, with the root cast to
 * DrawerLayout, to the constructor, which copies each into a final field. Several of these fields
 * are typed only as View, which shapes what bind can reject.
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
import com.media.blued_app.widget.AutoScrollNestedScrollView;
import com.qnmd.amldj.hv02rh.R;

public final class ActivityNovelReadBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The constructor also stores this object in drawerLayout, so the two
   * always refer to the same view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoScrollNestedScrollView scroll;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as plain View, like color1 to color5, so any view class with this ID is accepted and
   * the cast in bind cannot fail for it.
   */
  @NonNull
  public final View darkMask;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvCurrent;

  /**
   * progress and brightness are both SeekBar fields bound from different IDs. Nothing but the ID
   * tells them apart, so swapping their IDs in the layout would still bind without error.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnDayOrNight;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final SeekBar brightness;

  @NonNull
  public final TextView txtReduce;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final View color5;

  @NonNull
  public final RecyclerView rvChapter;

  /**
   * Twenty-nine positional parameters, many of the same TextView type. Reordering arguments at the
   * call in bind would still compile but would silently put views into the wrong fields.
   */
  private ActivityNovelReadBinding(@NonNull DrawerLayout rootView, @NonNull AutoScrollNestedScrollView scroll, @NonNull TextView txt, @NonNull TextView tvTip, @NonNull View darkMask, @NonNull ImageView titleLeftIcon, @NonNull TextView txtTitle, @NonNull ImageView titleRight, @NonNull TextView btnPrevious, @NonNull TextView btnNext, @NonNull TextView tvCurrent, @NonNull SeekBar progress, @NonNull TextView tvTotal, @NonNull TextView btnList, @NonNull TextView btnAuth, @NonNull TextView btnDayOrNight, @NonNull TextView btnSettings, @NonNull ImageView ivDismiss, @NonNull SeekBar brightness, @NonNull TextView txtReduce, @NonNull TextView txtSize, @NonNull TextView txtAdd, @NonNull ImageView ivSwitch, @NonNull View color1, @NonNull View color2, @NonNull View color3, @NonNull View color4, @NonNull View color5, @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.scroll = scroll;
    this.txt = txt;
    this.tvTip = tvTip;
    this.darkMask = darkMask;
    this.titleLeftIcon = titleLeftIcon;
    this.txtTitle = txtTitle;
    this.titleRight = titleRight;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.tvCurrent = tvCurrent;
    this.progress = progress;
    this.tvTotal = tvTotal;
    this.btnList = btnList;
    this.btnAuth = btnAuth;
    this.btnDayOrNight = btnDayOrNight;
    this.btnSettings = btnSettings;
    this.ivDismiss = ivDismiss;
    this.brightness = brightness;
    this.txtReduce = txtReduce;
    this.txtSize = txtSize;
    this.txtAdd = txtAdd;
    this.ivSwitch = ivSwitch;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams. Use the
    // three-argument form when the view will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout's root, not parent. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_novel_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelReadBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so at any break it holds the ID that just failed. Views
    // later in the list are not checked, and with several missing views only the first is
    // reported.
    int id;
    missingId: {
      id = R.id.scroll;
      // findChildViewById looks below the root, not at the root itself, and gives null when no
      // view has the ID. A view of the wrong class with a matching ID ends in ClassCastException
      // rather than the missing-view message.
      AutoScrollNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.dark_mask;
      View darkMask = ViewBindings.findChildViewById(rootView, id);
      if (darkMask == null) {
        break missingId;
      }

      id = R.id.title_left_icon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.title_right;
      ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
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

      id = R.id.btn_list;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_day_or_night;
      TextView btnDayOrNight = ViewBindings.findChildViewById(rootView, id);
      if (btnDayOrNight == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.brightness;
      SeekBar brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.txt_reduce;
      TextView txtReduce = ViewBindings.findChildViewById(rootView, id);
      if (txtReduce == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.color1;
      // The plain View type accepts any widget, so this and the four similar lookups only fail
      // when the ID is absent.
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      View color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a DrawerLayout.
      return new ActivityNovelReadBinding((DrawerLayout) rootView, scroll, txt, tvTip, darkMask, titleLeftIcon, txtTitle, titleRight, btnPrevious, btnNext, tvCurrent, progress, tvTotal, btnList, btnAuth, btnDayOrNight, btnSettings, ivDismiss, brightness, txtReduce, txtSize, txtAdd, ivSwitch, color1, color2, color3, color4, color5, rvChapter);
    }
    // Example: if brightness is missing, the seventeen earlier lookups pass and the eighteenth
    // breaks with id equal to R.id.brightness. getResourceName turns that into a
    // package:id/brightness name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

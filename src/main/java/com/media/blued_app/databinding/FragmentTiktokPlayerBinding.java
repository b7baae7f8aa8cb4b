/*
 * Binds the fragment_tiktok_player layout, keeping typed references to its fourteen named child
 * views plus the ConstraintLayout root. inflate builds the view tree and passes it to bind, and
 * bind looks up each ID in declaration order. Success yields a holder whose public fields are all
 * non-null; the first absent ID aborts with an exception naming it. Callers read the final fields
 * directly and never look the views up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.widget.ShortVideoPlayer;
import com.media.common.widget.ImageTextView;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;

public final class FragmentTiktokPlayerBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which fulfils the ViewBinding contract with the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView btnCollect;

  @NonNull
  public final ImageTextView btnComment;

  @NonNull
  public final ImageTextView btnLike;

  @NonNull
  public final ImageTextView btnShare;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgDetailToggle;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llRight;

  /**
   * bind only checks that a view with the playerView ID exists and is of this type; no player
   * setup happens in this class.
   */
  @NonNull
  public final ShortVideoPlayer playerView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final BLTextView txtType;

  /**
   * Reached only from bind after all fourteen lookups returned views, so every final field is
   * non-null for the object's whole life.
   */
  private FragmentTiktokPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView btnCollect, @NonNull ImageTextView btnComment,
      @NonNull ImageTextView btnLike, @NonNull ImageTextView btnShare,
      @NonNull ConstraintLayout clLeft, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgDetailToggle, @NonNull ImageView ivFollow, @NonNull LinearLayout llRight,
      @NonNull ShortVideoPlayer playerView, @NonNull RecyclerView rv, @NonNull TextView txtContent,
      @NonNull TextView txtName, @NonNull BLTextView txtType) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.clLeft = clLeft;
    this.imgAvatar = imgAvatar;
    this.imgDetailToggle = imgDetailToggle;
    this.ivFollow = ivFollow;
    this.llRight = llRight;
    this.playerView = playerView;
    this.rv = rv;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root itself;
    // attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tiktok_player, parent, false);
    // Adding after inflation keeps the return value the inflated root, which bind needs to search
    // from.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block is a single exit: a failed lookup stores its ID and breaks to the error
    // path after the block, while full success returns from inside it.
    missingId: {
      // Checks run top to bottom, so if for example btnComment and rv are both absent, only
      // btnComment is named in the exception.
      ImageTextView btnCollect = ViewBindings.findChildViewById(rootView, R.id.btnCollect);
      if (btnCollect == null) {
        id = R.id.btnCollect;
        break missingId;
      }
      ImageTextView btnComment = ViewBindings.findChildViewById(rootView, R.id.btnComment);
      if (btnComment == null) {
        id = R.id.btnComment;
        break missingId;
      }
      ImageTextView btnLike = ViewBindings.findChildViewById(rootView, R.id.btnLike);
      if (btnLike == null) {
        id = R.id.btnLike;
        break missingId;
      }
      ImageTextView btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        id = R.id.btnShare;
        break missingId;
      }
      // Each lookup uses the R.id constant exactly as the XML declares it, here the snake_case
      // cl_left, while the field takes the camelCase form.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, R.id.cl_left);
      if (clLeft == null) {
        id = R.id.cl_left;
        break missingId;
      }
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
      if (imgAvatar == null) {
        id = R.id.img_avatar;
        break missingId;
      }
      ImageView imgDetailToggle = ViewBindings.findChildViewById(rootView, R.id.img_detail_toggle);
      if (imgDetailToggle == null) {
        id = R.id.img_detail_toggle;
        break missingId;
      }
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, R.id.iv_follow);
      if (ivFollow == null) {
        id = R.id.iv_follow;
        break missingId;
      }
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, R.id.ll_right);
      if (llRight == null) {
        id = R.id.ll_right;
        break missingId;
      }
      // The lookup result is cast at this assignment, so a view with this ID but a different class
      // fails with ClassCastException before the null check.
      ShortVideoPlayer playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      TextView txtContent = ViewBindings.findChildViewById(rootView, R.id.txt_content);
      if (txtContent == null) {
        id = R.id.txt_content;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }
      BLTextView txtType = ViewBindings.findChildViewById(rootView, R.id.txt_type);
      if (txtType == null) {
        id = R.id.txt_type;
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentTiktokPlayerBinding((ConstraintLayout) rootView, btnCollect, btnComment,
          btnLike, btnShare, clLeft, imgAvatar, imgDetailToggle, ivFollow, llRight, playerView, rv,
          txtContent, txtName, txtType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Fills the post-detail row from a PostItem: avatar, nickname, time, follow button label and
 * selection, content, and like count and state. setItem registers the item in observed slot 0,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings clears the bits, registers the item's
 * user in slot 1, then writes the views. A notifyChange on either observed object reaches
 * onFieldChange, which sets the same bit, so the next pass redraws the whole row.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.PostItem;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public class ItemPostDetailBindingImpl extends ItemPostDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 1 to 15 fix the order of the bindings array that the private constructor casts;
    // moving one id means moving its matching cast.
    sViewsWithIds.put(R.id.layout_user_info, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.btn_focus, 5);
    sViewsWithIds.put(R.id.fl, 6);
    sViewsWithIds.put(R.id.txt_title, 7);
    sViewsWithIds.put(R.id.txt_content, 8);
    sViewsWithIds.put(R.id.rv_tag_post, 9);
    sViewsWithIds.put(R.id.layout_post_file, 10);
    sViewsWithIds.put(R.id.file, 11);
    sViewsWithIds.put(R.id.btn, 12);
    sViewsWithIds.put(R.id.btn1, 13);
    sViewsWithIds.put(R.id.view_praise, 14);
    sViewsWithIds.put(R.id.view_share, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root at index 0 plus the fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the observed-slot count, matching slots 0 and 1 used by updateRegistration.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ImageTextView) bindings[14]
        , (ImageTextView) bindings[15]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which only invalidateAll sets; 0x1 is the item bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // A non-PostItem argument throws ClassCastException here; null is passed through as a
      // cleared item.
      setItem((PostItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PostItem item) {
    // The item is observed in slot 0, so its notifyChange() rebinds the row.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the item, slot 1 its user: a whole-object change of either marks the row dirty.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before mItem is read, so a setItem that lands during this pass leaves its
    // bit set and triggers another pass.
    PostItem item = mItem;
    // Follows the current item's user, so its notifyChange() rebinds the follow state.
    updateRegistration(1, item != null ? item.getUser() : null);
    // With a null item no view is written, so the row keeps whatever the previous item put there.
    if (item != null) {
      // A null user gives a null avatar URL to bindImageUrl; the trailing true differs from the
      // false the file rows pass.
      com.media.blued_app.binding.BindingKt.bindImageUrl(ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null, true);
      tvNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);
    }
    if (item != null) {
      tvTime.setText(item.getTime());
    }
    if (item != null) {
      // A user whose isFollow is true gets the first label; a false flag or a missing user gets
      // the second.
      btnFocus.setText(item.getUser() != null && item.getUser().isFollow() ? "已关注" : "关注");
    }
    if (item != null) {
      // Uses the same condition as the label, so selection and text always agree.
      btnFocus.setSelected(item.getUser() != null && item.getUser().isFollow());
    }
    if (item != null) {
      txtContent.setText(item.getContent());
    }
    if (item != null) {
      // String.valueOf turns the count into its decimal text, for example 12 becomes "12".
      viewPraise.setText(String.valueOf(item.getLove()));
    }
    if (item != null) {
      viewPraise.setChecked(item.getHasLove());
    }
  }
}

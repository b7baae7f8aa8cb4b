/*
 * Binds a UserInfo to a follow-list row with an avatar, a name, a signature, a follow toggle and a
 * nested list. Unlike the sibling row bindings it observes the item in slot 0: setItem registers
 * it, and a whole-object change from it sets dirty bit 0x1 and triggers a new pass.
 * executeBindings then loads the avatar through BindingKt.bindImageUrl and copies the nickname,
 * signature and follow state into the views. The nested RecyclerView is only handed to the parent
 * class; no code in this class fills it.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public class ItemFollowUserItemBindingImpl extends ItemFollowUserItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mapBindings order: btn_focus 1, iv_avatar 2, rv 3, tv_name 4, tv_sign 5; slot 0 is the root,
    // giving six slots.
    sViewsWithIds.put(R.id.btn_focus, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_sign, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemFollowUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemFollowUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that updateRegistration uses.
    super(bindingComponent, root, 1
        , (ToggleButton) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the full-refresh bit rather than adding to them.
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
      setItem((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UserInfo item) {
    // The item is observed in slot 0, so its notifyChange() rebinds the row.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // The rebind is queued even when the new item equals the old one.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the item: a whole-object change of it marks the row dirty.
    if ((localFieldId == 0) && fieldId == 0) {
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
      // Cleared first, so a change that arrives while views are being written leaves the binding
      // dirty again.
      mDirtyFlags = 0;
    }
    UserInfo item = mItem;
    // A null item leaves every view, toggle state included, as the previous user left it.
    if (item != null) {
      com.media.blued_app.binding.BindingKt.bindImageUrl(ivAvatar, item.getAvatar(), true);
      tvName.setText(item.getNickname());
    }
    if (item != null) {
      tvSign.setText(item.getSign());
    }
    if (item != null) {
      // The toggle mirrors getHasFollow: a followed user (true) shows as checked, any other as
      // unchecked.
      btnFocus.setChecked(item.getHasFollow());
    }
  }
}

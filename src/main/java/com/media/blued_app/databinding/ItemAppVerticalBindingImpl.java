/*
 * Fills the item_app_vertical views from an AppItem. setItem stores the item, marks a dirty bit
 * and requests a rebind. executeBindings later copies the item's image URL into the icon and its
 * name into the text view. A single long of dirty bits, guarded by synchronizing on this, carries
 * the pending work between those calls.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.binding.BindingKt;
import com.media.blued_app.entity.AppItem;

public class ItemAppVerticalBindingImpl extends ItemAppVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // dirty flags: 0x1 = item, 0x2 = invalidate all
  private long mDirtyFlags = -1L;

  public ItemAppVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAppVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the layout tags that mapBindings used to find these three views.
    this.imgIcon.setTag(null);
    this.root.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 2 is the same id that setItem reports to notifyPropertyChanged; any other id is rejected
    // and false is returned.
    if (2 == variableId) {
      setItem((AppItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AppItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed together under the lock, so a setItem that arrives during the
      // binding pass sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImage = null;
    AppItem item = mItem;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.image
          itemImage = item.getAppImage();
          // read item.name
          itemName = item.getAppName();
        }
    }
    // Mask 0x3 covers both the item bit and invalidate-all. After setItem the flags are 0x1, and
    // 0x1 & 0x3 is nonzero, so both views are rewritten; with a null item both receive null.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingKt.bindImageUrl(this.imgIcon, itemImage, false);
      TextViewBindingAdapter.setText(this.txtName, itemName);
    }
  }
}

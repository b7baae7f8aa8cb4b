/*
 * Implements the short media row binding: it finds six views by binding tag and tracks pending
 * work in a two-bit flag set. It writes a MediaItem's category, image, cover icon, duration and
 * name into five of those views. setItem and invalidateAll mark bits and request a rebind, and
 * executeBindings takes and clears them under the object lock before rewriting the views.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMediaShortBindingImpl extends ItemMediaShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so every slot comes from a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMediaShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root, 1 imgCover, 2 the icon view, 3 countView, 4 txtDuration, 5
        // txtName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        // This can only be assigned after super returns, because the base constructor takes no
        // icon view.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer set every bit after super returned; this narrows them to 0x2, so
        // the first pass runs even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless: 0x2 alone passes the 0x3 mask.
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
        // Id 2 matches the id that setItem reports through notifyPropertyChanged. Other ids return
        // false.
        if (2 == variableId) {
            setItem((com.media.blued_app.entity.MediaItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.media.blued_app.entity.MediaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: from 0x2 after construction, setItem gives 0x3. A later executeBindings
            // consumes both bits and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so a field
        // change never triggers work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets a new bit and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.media.blued_app.entity.MediaItem item = mItem;
        int itemIcon = 0;
        java.lang.String itemPic = null;
        java.lang.String itemCategory = null;
        java.lang.String itemDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the texts null and itemIcon 0, and that 0 is still passed to
                // BindingKt.setImageRes.
                if (item != null) {
                    itemPic = item.getImgX();
                    itemDuration = item.getDuration();
                    // The int from getCoverIcon is passed unchanged to setImageRes for the icon
                    // view.
                    itemIcon = item.getCoverIcon();
                    itemName = item.getName();
                    itemCategory = item.getCategory();
                }
        }
        // Any pending bit rewrites all five views, not just the changed ones.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCategory);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemPic, false);
            com.media.blued_app.binding.BindingKt.setImageRes(this.mboundView2, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

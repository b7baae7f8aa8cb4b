/*
 * Implements the style5 media row binding, laid out in six view slots found by binding tag. It
 * copies a MediaItem's category, image URL, cover icon, duration and name into five views. setItem
 * and invalidateAll record dirty bits and request a rebind. executeBindings swaps the bits out
 * under the object lock and, if any was set, rewrites every bound view.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMediaStyle5BindingImpl extends ItemMediaStyle5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id; all six come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMediaStyle5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root, 1 imgCover, 2 icon view, 3 countView, 4 txtDuration, 5 txtName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaStyle5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        // Assigned after super, because the base constructor has no parameter for this view.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        // Stores the binding on the root view for later lookup from that view.
        setRootTag(root);
        // Field initialization set all bits after super; this leaves only 0x2, so the first pass
        // binds even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may drop a pending 0x1, but 0x2 alone already triggers a full
                // rewrite.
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
        // Id 2 is the one setItem announces through notifyPropertyChanged. Any other id is refused
        // with false.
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
            // Example: flags go from 0x2 to 0x3 here, and executeBindings then reads 0x3 and
            // resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen as one locked step. A concurrent setItem then marks a new bit
        // and requests its own pass, rather than being cleared unseen.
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



                // For a null item, texts stay null and itemIcon 0 is handed to BindingKt.setImageRes.
                if (item != null) {
                    itemPic = item.getImgX();
                    itemDuration = item.getDuration();
                    // getCoverIcon yields the int that setImageRes receives for the icon view.
                    itemIcon = item.getCoverIcon();
                    itemName = item.getName();
                    itemCategory = item.getCategory();
                }
        }
        // The same mask governs both steps, so any pending bit rewrites all five views.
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

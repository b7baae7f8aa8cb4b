/*
 * Binds a MediaItem to a long-video card with six tagged views. One of them, an ImageView, is held
 * privately and receives the item's cover icon. The constructor maps the views, clears their tags
 * and calls invalidateAll, so the first scheduled pass binds everything. The item is not observed,
 * so only setItem marks the item bit. executeBindings snapshots and clears the flags under the
 * lock, reads five getters and writes them to the views in one block.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaLongBindingImpl extends ItemMediaLongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMediaLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        // Taken from bindings[2], the one index the parent constructor does not consume.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means rebind everything, and it passes the same 0x3 test as the
                // item bit.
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
        // 2 is the id of the "item" variable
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notice returns false and edits inside the item wait for
        // the next setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverUrl = null;
        int itemCoverIcon = 0;
        java.lang.String itemClickCount = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCategory = null;
        com.media.blued_app.entity.MediaItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the texts and URL stay null and itemCoverIcon stays 0, and those
                // defaults are what reach the views.
                if (item != null) {
                    // read item.coverUrl
                    itemCoverUrl = item.getImgX();
                    // read item.clickCount
                    itemClickCount = item.getClickCount();
                    // read item.coverIcon
                    itemCoverIcon = item.getCoverIcon();
                    // read item.title
                    itemTitle = item.getName();
                    // read item.category
                    itemCategory = item.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // countView shows the category, and txtDuration below shows the click count. The field
            // names do not match the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCategory);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemCoverUrl, false);
            // The icon arrives as an int from getCoverIcon, so it goes through setImageRes instead
            // of bindImageUrl.
            com.media.blued_app.binding.BindingKt.setImageRes(this.mboundView2, itemCoverIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, itemClickCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

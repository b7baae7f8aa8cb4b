/*
 * Binds one MediaItem to a six-view item layout, writing the item's category, cover image URL,
 * icon resource, click count and name into five child views. setItem or setVariable stores the
 * item and marks a dirty bit, and requestRebind schedules executeBindings. executeBindings then
 * snapshots and clears the bits under the object lock before it reads the item and writes the
 * views. No observable field is tracked, so a change inside an item that is already set shows only
 * after setItem or invalidateAll is called again.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaStyle6BindingImpl extends ItemMediaStyle6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * Dirty bits: 0x1 means a new item was set and 0x2 means everything must be refreshed. The
     * constructor's call to invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public ItemMediaStyle6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a six-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaStyle6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 a ShapeableImageView and slots 3 to 5 text views. The
        // local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        // The view in slot 2 is not passed to the parent constructor, so this class holds it in
        // its own field.
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 already covers everything that bit
                // 0x1 would refresh.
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
            // The cast throws ClassCastException if an object that is not a MediaItem is passed
            // under id 2. A null is accepted.
            setItem((com.media.blued_app.entity.MediaItem) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.media.blued_app.entity.MediaItem Item) {
        // The field is written before the flag, so executeBindings reads the new item once it sees
        // the bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that arrives while views are being written
            // sets a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        java.lang.String itemViewCount = null;
        int itemIconRes = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemCategory = null;
        com.media.blued_app.entity.MediaItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default, so the texts and the cover URL
                // are set to null and the icon resource to 0.
                if (item != null) {
                    // read item.imgX
                    itemCover = item.getImgX();
                    // read item.viewCount
                    itemViewCount = item.getClickCount();
                    // read item.iconRes
                    itemIconRes = item.getCoverIcon();
                    // read item.title
                    itemTitle = item.getName();
                    // read item.category
                    itemCategory = item.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit (0x1 or 0x2) refreshes all five views. countView shows the category and
            // txtDuration shows the click count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCategory);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemCover, false);
            com.media.blued_app.binding.BindingKt.setImageRes(this.iconView, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, itemViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

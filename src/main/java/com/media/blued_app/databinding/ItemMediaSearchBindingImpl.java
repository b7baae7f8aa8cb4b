/*
 * Implements the search row binding: it finds seven views in one pass and keeps a bit set of
 * pending work. It copies a MediaItem's category, image, duration and name into four of those
 * views. setItem and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears them under the object lock. tvInfo and play are located but never written here.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qnmd.amldj.hv02rh.R;

public class ItemMediaSearchBindingImpl extends ItemMediaSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id rather than by binding tag. Each number is the view's slot
     * in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.play, 6);
    }

    public ItemMediaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root, 1 imgCover, 2 countView, 3 txtDuration, 4 txtName, 5
        // tvInfo, 6 play. The casts in the private constructor read them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMediaSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only views found through binding tags get their tag cleared here; tvInfo and play were
        // found by id.
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows them to 0x2. The
        // first pass therefore still binds when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone already passes the 0x3 mask.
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
        // Id 2 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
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
            // Example: after construction the flags are 0x2, and setItem makes them 0x3. Either
            // bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // rebind for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps updates from being lost. A
        // setItem arriving mid-update sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        com.media.blued_app.entity.MediaItem item = mItem;
        java.lang.String itemDuration = null;
        java.lang.String itemCategory = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all texts become null and BindingKt.bindImageUrl receives a null itemPic.
                if (item != null) {
                    itemPic = item.getImgX();
                    itemDuration = item.getDuration();
                    itemName = item.getName();
                    itemCategory = item.getCategory();
                }
        }
        // Both blocks test the same mask, so any pending bit rewrites all four views, changed or
        // not.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCategory);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemPic, false);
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

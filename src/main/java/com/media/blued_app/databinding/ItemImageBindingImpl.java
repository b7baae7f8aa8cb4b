/*
 * Binds a PostItem to a five-view card: a cover image, a count text, a pay-type label and a
 * click-count text inside a ConstraintLayout root. The constructor maps the tagged views, clears
 * their tags and calls invalidateAll, so the first scheduled executeBindings pass fills every
 * view. setItem stores the item, registers it for change notices and raises dirty bit 0x1, and
 * onFieldChange raises the same bit when the item reports a whole-object change. executeBindings
 * snapshots and clears mDirtyFlags under the object lock, then reads the item's getters and writes
 * them to the views.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageBindingImpl extends ItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed by binding number, and
        // the private constructor picks them out by index, with index 0 as the root and 1 to 4 as
        // the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 holds the item that
        // updateRegistration(0, ...) and onFieldChange case 0 refer to.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.imgCommunitySingle.setTag(null);
        this.root.setTag(null);
        this.tvCate.setTag(null);
        this.tvLabel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. Bit 0x2 alone means rebind everything, and
                // it passes the 0x3 test in executeBindings just as the item bit does.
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
            setItem((com.media.blued_app.entity.PostItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.media.blued_app.entity.PostItem Item) {
        updateRegistration(0, Item);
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
            case 0 :
                return onChangeItem((com.media.blued_app.entity.PostItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.media.blued_app.entity.PostItem Item, int fieldId) {
        // 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setItem that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPayType = null;
        java.lang.String itemClick = null;
        java.lang.String itemImgCount = null;
        com.media.blued_app.entity.PostItem item = mItem;
        java.lang.String itemCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so the three texts are set to null
                // and bindImageUrl gets a null URL.
                if (item != null) {
                    // read item.payType
                    itemPayType = item.getPayType();
                    // read item.imgCount
                    itemImgCount = item.getImgCount();
                    // read item.click
                    itemClick = item.getClick();
                    // read item.coverUrl
                    itemCoverUrl = item.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCommunitySingle, itemCoverUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCate, itemImgCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemPayType);
            // tvName shows the click count, not a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

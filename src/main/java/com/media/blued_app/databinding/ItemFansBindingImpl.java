/*
 * Shows a FansItem in the item_fans views and keeps them in step with it. setItem, invalidateAll
 * and onChangeItem set bits in mDirtyFlags; executeBindings takes and clears them under the lock
 * and, when 0x1 or 0x2 is set, reads the item and writes all six views. Unlike item_fans2 this
 * layout also fills tvDes from getSign, and tvLove is formatted from getLove with the love_num
 * resource.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qnmd.amldj.app.R;

public class ItemFansBindingImpl extends ItemFansBinding {

    /**
     * Null because the layout has no includes and no ID-mapped views, so mapBindings locates all
     * seven views by their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, then 1 avatar, 2 name, 3 tvLove, 4 tvFans, 5 the toggle and 6
        // tvDes, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read, so the bound views end with no tag.
        this.btnFocus.setTag(null);
        this.imgAvatar.setTag(null);
        this.root.setTag(null);
        this.tvDes.setTag(null);
        this.tvFans.setTag(null);
        this.tvLove.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 may drop a pending 0x1, which is harmless because 0x2 & 0x3
                // = 2 already forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the item, is accepted; other ids return false without a change.
        if (2 == variableId) {
            setItem((com.media.blued_app.entity.FansItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.media.blued_app.entity.FansItem Item) {
        // Registers the item in slot 0, the only one requested by passing 1 to super, so its
        // change callbacks reach onFieldChange as localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.media.blued_app.entity.FansItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.media.blued_app.entity.FansItem Item, int fieldId) {
        // A change with fieldId 0 marks the item dirty; any other id returns false and schedules
        // nothing.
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
            // Taking and clearing the flags under the lock lets a setItem during this pass set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLove = null;
        java.lang.String itemFansNum = null;
        java.lang.String itemWhatsup = null;
        java.lang.String tvLoveResourcesGetStringTvLoveItemLove = null;
        java.lang.String tvFansResourcesGetStringTvFansItemFansNum = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemUserName = null;
        boolean itemIsFocus = false;
        com.media.blued_app.entity.FansItem item = mItem;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so all views are written even when
        // item is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all six values keep their defaults: null strings and an
                // unchecked toggle.
                if (item != null) {
                    itemLove = item.getLove();
                    itemFansNum = item.getFans();
                    itemWhatsup = item.getSign();
                    itemIsFocus = item.getHasFollow();
                    itemAvatar = item.getImg();
                    itemUserName = item.getNickname();
                }


                // Here tvLove shows the item's love count through love_num, while item_fans2 fills
                // tvLove with the focus count through follow_num.
                tvLoveResourcesGetStringTvLoveItemLove = tvLove.getResources().getString(R.string.love_num, itemLove);
                // The fans count is formatted even when null, so tvFans always gets the resource
                // text.
                tvFansResourcesGetStringTvFansItemFansNum = tvFans.getResources().getString(R.string.fans_num, itemFansNum);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFocus, itemIsFocus);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgAvatar, itemAvatar, false);
            // tvDes receives the sign text directly, with no resource formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, itemWhatsup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, tvFansResourcesGetStringTvFansItemFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLove, tvLoveResourcesGetStringTvLoveItemLove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    */
}

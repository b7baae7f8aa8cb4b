/*
 * Locates the item_follow_media views by their IDs and keeps the dirty-flag bookkeeping of a
 * binding, but writes nothing into the views. setItem stores the UserInfo without registering it
 * or scheduling a rebind. invalidateAll and onChangeItem set bits in mDirtyFlags that
 * hasPendingBindings reports, and executeBindings only clears them.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qnmd.amldj.app.R;

public class ItemFollowMediaBindingImpl extends ItemFollowMediaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the 8-entry bindings array; slot 0, the root, is filled
        // by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.btn_focus, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    /**
     * The root container is kept apart because the base class has no field for it; layoutUserInfo
     * is slot 1, not the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the child views are found by ID rather than by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the item variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((com.media.blued_app.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions to the item, so it is only stored.
    public void setItem(@Nullable com.media.blued_app.entity.UserInfo Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.media.blued_app.entity.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.media.blued_app.entity.UserInfo Item, int fieldId) {
        // fieldId 0 sets the 0x1 bit and returns true; other ids return false and leave the flags
        // alone.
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
        // Clearing every bit makes hasPendingBindings return false afterwards; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    */
}

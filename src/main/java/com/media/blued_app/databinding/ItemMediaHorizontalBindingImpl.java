/*
 * Binds a MediaItem to a seven-view horizontal card: texts for the count, duration and name, a
 * cover image, and two badges whose visibility follows the item's isMoney and isVip flags. The
 * constructor maps the tagged views, clears their tags and calls invalidateAll, so the first
 * scheduled executeBindings pass fills everything. The item is not registered for change notices,
 * so setItem is the only path that sets the item bit. executeBindings snapshots and clears the
 * flags under the lock, reads all six getters once, turns the two booleans into VISIBLE or GONE,
 * and then writes every view.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaHorizontalBindingImpl extends ItemMediaHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMediaHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of tagged views. bindings[0] is the root, and the private
        // constructor picks the others by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMediaHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not binding order, so countView is
        // bindings[4] and the two badges are bindings[2] and bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        this.imgIconMoney.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        this.txtPostVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. Bit 0x2 alone means rebind everything, and
                // it passes the 0x3 test like the item bit.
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
        // The field is written before the bit, so the pass that sees the bit reads the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notice is ignored and changes inside the item wait for
        // the next setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a setItem that arrives mid-pass from being
            // lost, because it leaves its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverUrl = null;
        boolean itemIsVip = false;
        java.lang.String itemClickCount = null;
        java.lang.String itemTitle = null;
        boolean itemIsMoney = false;
        java.lang.String itemDuration = null;
        com.media.blued_app.entity.MediaItem item = mItem;
        int itemIsMoneyViewVISIBLEViewGONE = 0;
        int itemIsVipViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null both flags stay false, so both badges end up GONE and the
                // three texts are cleared with null.
                if (item != null) {
                    // read item.coverUrl
                    itemCoverUrl = item.getImgX();
                    // read item.isMoney
                    itemIsMoney = item.isMoney();
                    // read item.clickCount
                    itemClickCount = item.getClickCount();
                    // read item.title
                    itemTitle = item.getName();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.isVip
                    itemIsVip = item.isVip();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsMoney) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read isMoney ? View.VISIBLE : View.GONE
                    itemIsMoneyViewVISIBLEViewGONE = ((itemIsMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isVip ? View.VISIBLE : View.GONE
                    itemIsVipViewVISIBLEViewGONE = ((itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // countView shows the click count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemClickCount);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemCoverUrl, false);
            // imgIconMoney follows isMoney, while txtPostVip follows isVip. The two badges
            // are independent of each other.
            this.imgIconMoney.setVisibility(itemIsMoneyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemTitle);
            this.txtPostVip.setVisibility(itemIsVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isMoney ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isMoney ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isVip ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isVip ? View.VISIBLE : View.GONE
    flag mapping end*/
}

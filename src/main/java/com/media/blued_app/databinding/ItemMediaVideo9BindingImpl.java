/*
 * Binds a MediaItem and the item's UserInfo to the item_media_video_9 layout. The cover, click
 * count, duration, title and time come from the item, and the follow toggle, avatar and nickname
 * come from the user. Setting the item marks bit 0x2, a whole-object change on the registered user
 * marks 0x1, and invalidateAll marks 0x4. executeBindings reads only the values its bits call for,
 * so a user change rewrites the three user views and leaves the item views as they are.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qnmd.app.main.R;

public class ItemMediaVideo9BindingImpl extends ItemMediaVideo9Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_user_info is looked up by id into slot 9 and passed only to the parent. It gets
        // no values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 9);
    }

    /**
     * Bits: 0x1 means the user changed, 0x2 the item was set and 0x4 refresh everything. The
     * constructor's call to invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public ItemMediaVideo9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMediaVideo9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the item's user. Slot 0 is the
        // root and slots 1 to 8 are the bound views.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnFocus.setTag(null);
        this.countView.setTag(null);
        this.imgCover.setTag(null);
        this.ivAvatar.setTag(null);
        this.root.setTag(null);
        this.txtDuration.setTag(null);
        this.txtName.setTag(null);
        this.txtNickname.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set so the first pass binds every view, using default values while no item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Only the item bit is set here. The user views are refreshed as well, because their
            // mask 0x7 includes this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUser((com.media.blued_app.entity.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUser(com.media.blued_app.entity.UserInfo ItemUser, int fieldId) {
        // field id 0 means that the whole object changed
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass marks a new bit
            // for the next one.
            mDirtyFlags = 0;
        }
        com.media.blued_app.entity.MediaItem item = mItem;
        java.lang.String itemDuration = null;
        com.media.blued_app.entity.UserInfo itemUser = null;
        java.lang.String itemViewCount = null;
        java.lang.String itemUserAvatar = null;
        boolean itemUserFollowed = false;
        java.lang.String itemUserNickname = null;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCover = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The item fields are skipped when only the user changed (0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.imgX
                        itemCover = item.getImgX();
                        // read item.viewCount
                        itemViewCount = item.getClickCount();
                        // read item.title
                        itemTitle = item.getName();
                        // read item.time
                        itemTime = item.getTime();
                        // read item.duration
                        itemDuration = item.getDuration();
                    }
            }

                // The user is read on any bit, so the registration always tracks the current
                // item's user. A null user ends observation of the previous one.
                if (item != null) {
                    // read item.user
                    itemUser = item.getVideoUser();
                }
                updateRegistration(0, itemUser);


                // With no user, the toggle is unchecked and the avatar URL and nickname are null.
                if (itemUser != null) {
                    // read item.user.nickname
                    itemUserNickname = itemUser.getNickname();
                    // read item.user.followed
                    itemUserFollowed = itemUser.isFollow();
                    // read item.user.avatar
                    itemUserAvatar = itemUser.getAvatar();
                }
        }
        // Example: a user change alone gives 0x1, which passes this 0x7 test but not the 0x6 test
        // below.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFocus, itemUserFollowed);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.ivAvatar, itemUserAvatar, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, itemUserNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Here countView shows the click count, txtDuration the duration and txtName the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemViewCount);
            com.media.blued_app.binding.BindingKt.bindImageUrl(this.imgCover, itemCover, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.user
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

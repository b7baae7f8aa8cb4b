/*
 * Binds a MediaItem to the item_media_video_8 layout, which nests an item_post_user layout inside
 * its frame view. Item fields go to the cover, title, tag-list visibility and two counters, while
 * the item's user and time go to the nested binding. The item's UserInfo is also registered as
 * observed field 0, so a whole-object change on it marks only the user bit and refreshes only the
 * nested user data. Each executeBindings pass ends by running the nested binding's pending work,
 * so both update in the same pass.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qnmd.app.main.R;

public class ItemMediaVideo8BindingImpl extends ItemMediaVideo8Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The included item_post_user binding sits in slot 7, and its root is placed
        // inside the frame view in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_post_user"},
            new int[] {7},
            new int[] {R.layout.item_post_user});
        // view_praise and view_share are found by id into slots 8 and 9. They are passed to the
        // parent but get no values in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_praise, 8);
        sViewsWithIds.put(R.id.view_share, 9);
    }
    @Nullable
    private final com.media.blued_app.databinding.ItemPostUserBinding mboundView2;

    /**
     * Bits: 0x1 means the item's user changed, 0x2 a new item was set and 0x4 refresh everything.
     * 0x8 and 0x10 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemMediaVideo8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMediaVideo8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration 0 for the item's user.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.media.common.widget.ImageTextView) bindings[5]
            , (com.media.common.widget.ImageTextView) bindings[6]
            , (com.media.common.widget.ImageTextView) bindings[8]
            , (com.media.common.widget.ImageTextView) bindings[9]
            );
        this.fl.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView2 = (com.media.blued_app.databinding.ItemPostUserBinding) bindings[7];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.root.setTag(null);
        this.rvTagPost.setTag(null);
        this.txtTitle.setTag(null);
        this.viewBrowse.setTag(null);
        this.viewComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws its views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding uses the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Registration 0 is the only one: the UserInfo most recently passed to
                // updateRegistration(0, …).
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
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentCount = null;
        java.lang.String itemViewCount = null;
        java.lang.String valueOf = null;
        int tagsSize = 0;
        com.media.blued_app.entity.MediaItem item = mItem;
        com.media.blued_app.entity.UserInfo itemUser = null;
        int rvTagPostVISIBLERvTagPostGONE = 0;
        java.lang.String itemCover = null;
        java.util.List<com.media.blued_app.entity.TagItem> itemTags = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTime = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getVideoUser();
                }
                // Runs on any dirty bit, so the observed user always follows the current item.
                // With a null item or a null user, this ends observation of the previous user.
                updateRegistration(0, itemUser);


            // The item fields are read only when the item was set (0x2) or everything is refreshed
            // (0x4). A user change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.viewCount
                        itemViewCount = item.getClickCount();
                        // read item.commentCount
                        itemCommentCount = item.getComment();
                        // read item.cover
                        itemCover = item.getImgX();
                        // read item.tags
                        itemTags = item.getTags();
                        // read item.title
                        itemTitle = item.getName();
                        // read item.time
                        itemTime = item.getTime();
                    }


                    // read String.valueOf(item.commentCount)
                    valueOf = java.lang.String.valueOf(itemCommentCount);


                    // read item.tags.size()
                    tagsSize = itemTags != null ? itemTags.size() : 0;


                    // read item.tags.size() > 0
                    boolean itemTagsSizeGt0 = (tagsSize) > (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemTagsSizeGt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read item.tags.size() > 0 ? View.VISIBLE : View.GONE
                    rvTagPostVISIBLERvTagPostGONE = ((itemTagsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // These six views change only when the item changes, not when only the user changes.
        if ((dirtyFlags & 0x6L) != 0) {

            com.media.blued_app.binding.BindingKt.bindImageUrl(this.ivCover, itemCover, false);
            this.mboundView2.setTime(itemTime);
            this.rvTagPost.setVisibility(rvTagPostVISIBLERvTagPostGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
            this.viewBrowse.setText(itemViewCount);
            this.viewComment.setText(valueOf);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The constant FALSE is written only on a full refresh, because nothing can change it
            // later.
            this.mboundView2.setIsSelf(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set on any bit, so a user change alone (0x1) reaches the nested binding without
            // touching the other views.
            this.mboundView2.setUserBean(itemUser);
        }
        // Runs the nested binding's pending updates now, after its time, isSelf and user values
        // have been set above.
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): item.user
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.tags.size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.tags.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Declares the ten view fields and the item variable for the item_media_video_9 layout, plus
 * static inflate and bind entry points that return a binding for it. A concrete subclass passes
 * the views in through the constructor and implements setItem. The views then stay fixed for the
 * life of the binding, while mItem holds the item that was last set.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qnmd.app.main.R;

public abstract class ItemMediaVideo9Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ToggleButton btnFocus;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgCover;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView txtDuration;
    @NonNull
    public final com.noober.background.view.BLTextView txtName;
    @NonNull
    public final android.widget.TextView txtNickname;
    @NonNull
    public final android.widget.TextView txtTime;
    @Bindable
    protected com.media.blued_app.entity.MediaItem mItem;

    /**
     * Stores each view once. _localFieldCount tells the parent how many observed fields the
     * subclass may register.
     */
    public ItemMediaVideo9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton btnFocus
        , android.widget.TextView countView
        , com.google.android.material.imageview.ShapeableImageView imgCover
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView txtDuration
        , com.noober.background.view.BLTextView txtName
        , android.widget.TextView txtNickname
        , android.widget.TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFocus = btnFocus;
        this.countView = countView;
        this.imgCover = imgCover;
        this.ivAvatar = ivAvatar;
        this.layoutUserInfo = layoutUserInfo;
        this.root = root;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
        this.txtNickname = txtNickname;
        this.txtTime = txtTime;
    }
    public abstract void setItem(@Nullable com.media.blued_app.entity.MediaItem Item);
    @Nullable
    public com.media.blued_app.entity.MediaItem getItem() {
        return mItem;
    }
    /**
     * Inflates with the default binding component. The new tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMediaVideo9Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. The other inflate overloads pass the default
     * component through it.
     */
    @Deprecated
    @NonNull
    public static ItemMediaVideo9Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMediaVideo9Binding)inflateInternal(inflater, R.layout.item_media_video_9, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMediaVideo9Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and nothing is attached, so the caller must add the returned root itself.
     */
    @Deprecated
    @NonNull
    public static ItemMediaVideo9Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemMediaVideo9Binding)inflateInternal(inflater, R.layout.item_media_video_9, null, false, component);
    }
    /**
     * The view must be the root of an item_media_video_9 tree, because the result is cast to this
     * type.
     */
    public static ItemMediaVideo9Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaVideo9Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaVideo9Binding)bind(component, view, R.layout.item_media_video_9);
    }
}

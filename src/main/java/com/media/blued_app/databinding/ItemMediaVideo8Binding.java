/*
 * Declares the view fields and the item variable for the item_media_video_8 layout, plus the
 * static ways to get a binding for it. inflate builds a new view tree from that layout, and bind
 * wraps an existing tree. The concrete subclass receives the views through its constructor and
 * implements setItem, which stores the item in mItem and schedules a rebind. getItem only reads
 * that field back.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qnmd.app.main.R;

public abstract class ItemMediaVideo8Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fl;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTagPost;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final com.media.common.widget.ImageTextView viewBrowse;
    @NonNull
    public final com.media.common.widget.ImageTextView viewComment;
    @NonNull
    public final com.media.common.widget.ImageTextView viewPraise;
    @NonNull
    public final com.media.common.widget.ImageTextView viewShare;
    @Bindable
    protected com.media.blued_app.entity.MediaItem mItem;

    /**
     * Each view is stored once and never replaced. _localFieldCount tells the parent how many
     * observed fields the subclass may register.
     */
    public ItemMediaVideo8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fl
        , com.google.android.material.imageview.ShapeableImageView ivCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView rvTagPost
        , android.widget.TextView txtTitle
        , com.media.common.widget.ImageTextView viewBrowse
        , com.media.common.widget.ImageTextView viewComment
        , com.media.common.widget.ImageTextView viewPraise
        , com.media.common.widget.ImageTextView viewShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivCover = ivCover;
        this.root = root;
        this.rvTagPost = rvTagPost;
        this.txtTitle = txtTitle;
        this.viewBrowse = viewBrowse;
        this.viewComment = viewComment;
        this.viewPraise = viewPraise;
        this.viewShare = viewShare;
    }
    public abstract void setItem(@Nullable com.media.blued_app.entity.MediaItem Item);
    @Nullable
    public com.media.blued_app.entity.MediaItem getItem() {
        return mItem;
    }
    /**
     * Uses the default component from DataBindingUtil. The new tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMediaVideo8Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as an untyped Object. The non-deprecated overloads pass the default
     * component through here.
     */
    @Deprecated
    @NonNull
    public static ItemMediaVideo8Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMediaVideo8Binding)inflateInternal(inflater, R.layout.item_media_video_8, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMediaVideo8Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and nothing is attached, so the caller must add the returned root itself.
     */
    @Deprecated
    @NonNull
    public static ItemMediaVideo8Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemMediaVideo8Binding)inflateInternal(inflater, R.layout.item_media_video_8, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_media_video_8 tree, because the result is cast
     * to this type.
     */
    public static ItemMediaVideo8Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaVideo8Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaVideo8Binding)bind(component, view, R.layout.item_media_video_8);
    }
}

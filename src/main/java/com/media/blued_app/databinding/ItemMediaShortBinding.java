/*
 * Gives typed access to the five named views of the item_media_short layout and to its MediaItem
 * variable. Each inflate and bind overload supplies the default binding component when none is
 * passed, then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The constructor stores the view references it receives. ItemMediaShortBindingImpl implements
 * setItem and also binds an icon view that has no field here.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.MediaItem;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemMediaShortBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to setItem, and getItem returns it. It may be null before the
     * first set or after setItem(null).
     */
    @Bindable
    protected MediaItem mItem;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ShapeableImageView imgCover;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtName;
    /**
     * The views arrive already located. _localFieldCount is forwarded unchanged, and
     * ItemMediaShortBindingImpl passes 0.
     */
    public ItemMediaShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countView, ShapeableImageView imgCover, ConstraintLayout root,
            TextView txtDuration, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.imgCover = imgCover;
        this.root = root;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
    }

    public abstract void setItem(@Nullable MediaItem item);

    @Nullable
    public MediaItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMediaShortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the root's XML layout parameters resolve against it, and attachToRoot
        // controls whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to item_media_short on every inflate path.
        return ViewDataBinding.<ItemMediaShortBinding>inflateInternal(inflater, R.layout.item_media_short, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMediaShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMediaShortBinding>inflateInternal(inflater, R.layout.item_media_short, null, false, component);
    }

    public static ItemMediaShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaShortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from item_media_short, because the lookup is
        // keyed on that layout id.
        return (ItemMediaShortBinding)bind(component, view, R.layout.item_media_short);
    }
}

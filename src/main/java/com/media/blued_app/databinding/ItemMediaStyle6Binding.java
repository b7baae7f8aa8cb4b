/*
 * Gives typed access to the five named views of the item_media_style6 layout and to its MediaItem
 * variable. Each inflate and bind overload fills in the default binding component when it is left
 * out. Each then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The constructor stores the views passed in, and subclasses implement setItem.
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

public abstract class ItemMediaStyle6Binding extends ViewDataBinding {

    /**
     * Holds the last item passed to setItem, and getItem returns it. It can be null before the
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
     * The views are already located when this runs, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemMediaStyle6Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ItemMediaStyle6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaStyle6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's XML layout parameters resolve against it, and attachToRoot
        // decides whether the inflated view is added as its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaStyle6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to item_media_style6 on every inflate path.
        return ViewDataBinding.<ItemMediaStyle6Binding>inflateInternal(inflater, R.layout.item_media_style6, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMediaStyle6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMediaStyle6Binding>inflateInternal(inflater, R.layout.item_media_style6, null, false, component);
    }

    public static ItemMediaStyle6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaStyle6Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_media_style6, because the binding is looked
        // up by that layout id.
        return (ItemMediaStyle6Binding)bind(component, view, R.layout.item_media_style6);
    }
}

/*
 * Gives typed access to the views of the item_media_search layout and to its MediaItem variable.
 * Each static inflate and bind overload fills in the default binding component when none is given.
 * Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and that call returns the binding built for the layout. The constructor only stores the seven
 * view references it receives. The abstract setItem is implemented by ItemMediaSearchBindingImpl,
 * which records the item and schedules a view update.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemMediaSearchBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setItem, and getItem returns it. It is null until an item is
     * set, or after setItem(null).
     */
    @Bindable
    protected MediaItem mItem;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ShapeableImageView imgCover;
    @NonNull
    public final ImageView play;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtName;
    /**
     * Receives views that the subclass has already located. _localFieldCount goes straight to
     * ViewDataBinding, and ItemMediaSearchBindingImpl passes 0.
     */
    public ItemMediaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countView, ShapeableImageView imgCover, ImageView play,
            ConstraintLayout root, TextView tvInfo, TextView txtDuration, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.imgCover = imgCover;
        this.play = play;
        this.root = root;
        this.tvInfo = tvInfo;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
    }

    public abstract void setItem(@Nullable MediaItem item);

    @Nullable
    public MediaItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's layout parameters from the XML are resolved against it, and
        // attachToRoot decides whether the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, with the layout fixed to
        // item_media_search.
        return ViewDataBinding.<ItemMediaSearchBinding>inflateInternal(inflater, R.layout.item_media_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMediaSearchBinding>inflateInternal(inflater, R.layout.item_media_search, null, false, component);
    }

    public static ItemMediaSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_media_search, because bind resolves
        // the binding by that layout id.
        return (ItemMediaSearchBinding)bind(component, view, R.layout.item_media_search);
    }
}

/*
 * Drives the item_banner_header views from a BannerWrapper. setItem stores the wrapper, sets a
 * dirty bit under a lock on this and requests a rebind. executeBindings then reads the wrapper's
 * banners list and passes it to bindAdBanner on the Banner view. The notice view is located by id
 * and receives no binding here.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.blued_app.bean.BannerWrapper;
import com.media.blued_app.binding.BindingKt;
import com.media.common.widget.MarqueeTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

import java.util.List;

public class ItemBannerHeaderBindingImpl extends ItemBannerHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.noticeView, 2);
  }
  // dirty flags: 0x1 = item, 0x2 = invalidate all
  private long mDirtyFlags = -1L;

  public ItemBannerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBannerHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (MarqueeTextView) bindings[2]
        );
    // Only the banner and the root carry binding tags to clear; the notice view was found by id.
    this.banner.setTag(null);
    this.bannerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 2 matches the id used in setItem's notifyPropertyChanged; other ids return false and
    // change nothing.
    if (2 == variableId) {
      setItem((BannerWrapper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BannerWrapper Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerWrapper item = mItem;
    List itemBanners = null;

    // Both bits share mask 0x3. The first pass after construction (flags 0x2) and any setItem
    // (0x1) both rebind the banner; a null wrapper sends a null list to bindAdBanner.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.banners
          itemBanners = item.banners;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingKt.bindAdBanner(this.banner, itemBanners);
    }
  }
}

/*
 * Holds an offline-list row's views and one untyped item variable, which ItemOfflineLayoutBinding
 * declares. The constructor builds an indexed array of the layout's views, passes the cover, title
 * and status views to the superclass, then marks the binding dirty. setItem stores the item, sets
 * a dirty bit and schedules a rebind, and executeBindings clears the pending bits. All dirty state
 * is one long read and written under the object's monitor.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qnmd.amldj.hv02rh.R;

public class ItemOfflineLayoutBindingImpl extends ItemOfflineLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is an index into the array that mapBindings fills; index 0 belongs to the root,
    // so the id-mapped views start at 1 and must match the casts in the private constructor.
    sViewsWithIds.put(R.id.img_cover, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_status, 3);
    sViewsWithIds.put(R.id.btn_status, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemOfflineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root at index 0 plus the four id-mapped views at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOfflineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind or getBinding on that view
    // returns this same object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are replaced by 0x2, the bit that only
      // invalidateAll uses; setItem uses 0x1.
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
    // Variable id 2 is the item; any other id leaves the binding untouched and returns false, so
    // the caller knows the variable was not accepted.
    if (2 == variableId) {
      setItem(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

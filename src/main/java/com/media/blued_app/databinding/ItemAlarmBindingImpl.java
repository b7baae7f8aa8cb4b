/*
 * Concrete binding for item_alarm that records through a dirty-flag bitmask whether the item
 * variable needs rebinding. setItem and setVariable store the String, set bit 0x1 and request a
 * rebind, while invalidateAll sets bit 0x2. executeBindings runs after requestRebind and clears
 * the mask. The mask is only read or written inside synchronized(this) blocks, so a setter on one
 * thread and a binding pass on another always see a consistent value.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qnmd.amldj.hv02rh.R;

public class ItemAlarmBindingImpl extends ItemAlarmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1L with every bit set, so hasPendingBindings is already true before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 for the root and index 1 for tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the layout used for mapping. setRootTag then lets the library find this
    // binding from its root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, not an OR, so a pending 0x1 bit is replaced by 0x2, and the
      // mask still stays non-zero.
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
    // Id 2 is the same id that setItem passes to notifyPropertyChanged. Any other id returns false
    // and leaves the state unchanged.
    if (2 == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told about the change right away, while the view update waits for the
    // pass that requestRebind schedules.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock, so a setItem call that arrives during this pass sets
      // its bit again and schedules another pass.
      mDirtyFlags = 0;
    }
  }
}

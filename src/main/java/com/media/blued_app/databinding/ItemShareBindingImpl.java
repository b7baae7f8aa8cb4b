/*
 * Shows the nickname of an item in the single text view of a ConstraintLayout row, but only when
 * the item is a ShareBean. The constructor maps the root and the text view and then calls
 * invalidateAll. setItem stores the value and marks it dirty. executeBindings later takes and
 * clears the shared mDirtyFlags under the object lock, then writes the text.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.media.fftv.night.data.invite.ShareBean;

public class ItemShareBindingImpl extends ItemShareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh. invalidateAll in the constructor replaces
   * the -1 starting value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 2 slots: slot 0 is the root layout and slot 1 the text view.
    // sViewsWithIds is empty, so no view here is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns false.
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
    // Listeners on this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object item = mItem;
    // Mask 0x3 covers both bits, so either a new item or invalidateAll triggers the update. A null
    // item or one that is not a ShareBean sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read item.nickname: the invited account
      TextViewBindingAdapter.setText(this.mboundView1, item instanceof ShareBean ? ((ShareBean) item).getNickname() : null);
    }
  }
}

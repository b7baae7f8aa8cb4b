/*
 * Fills a comment row from a Comment and redraws it when the comment reports a change. setItem
 * registers the comment as observed slot 0, stores it, sets dirty bit 0x1 and requests a rebind. A
 * later whole-object notification from the comment goes through onFieldChange, which sets the same
 * bit. executeBindings clears the flags and writes the nickname, content, label, love count and
 * the praise button's checked state. Flag reads and writes inside these methods happen under the
 * object's lock.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.Comment;
import com.media.common.widget.ImageTextView;
import com.qnmd.amldj.hv02rh.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // View ids map to slots 1 to 4 in the order the parent constructor takes them. Slot 0 is the
    // root, so the array size is 5.
    sViewsWithIds.put(R.id.tv_nickname, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_label, 3);
    sViewsWithIds.put(R.id.btn_praise, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the observed comment in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (2 == variableId) {
      setItem((Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Comment item) {
    // The item is observed in slot 0, so its notifyChange() rebinds the row.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the item: a whole-object change of it marks the row dirty.
    if ((localFieldId == 0) && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // True tells the base class to schedule a rebind. Notifications carrying a single property
      // id return false and leave the row untouched.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    Comment item = mItem;
    if (item != null) {
      tvNickname.setText(item.getNickname());
    }
    if (item != null) {
      tvContent.setText(item.getContent());
    }
    if (item != null) {
      tvLabel.setText(item.getLabel());
    }
    if (item != null) {
      // The count is turned into text; for example, a love value of 12 is shown as "12".
      btnPraise.setText(String.valueOf(item.getLove()));
    }
    if (item != null) {
      // The checked state follows getHasLove, so a reused row is unchecked again when that returns
      // false.
      btnPraise.setChecked(item.getHasLove());
    }
  }
}

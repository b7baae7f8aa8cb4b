/*
 * Concrete item_ai_video binding. It maps four views: the root, ivSelect by id, and two more views
 * that are reached only through the bindings array and kept in private fields. setItem and
 * invalidateAll mark mDirtyFlags under the binding's lock and request a rebind. executeBindings
 * then clears the flags and pushes the template's image URL and value text into those two private
 * views.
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
import com.media.blued_app.binding.BindingKt;
import com.media.blued_app.entity.AITemplate;
import com.qnmd.amldj.hv02rh.R;

public class ItemAiVideoBindingImpl extends ItemAiVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only iv_select is mapped by id, into slot 1. Slots 2 and 3 are filled by mapBindings without
   * an id entry, and the constructor reads them from there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_select, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * All bits set at first; the constructor's invalidateAll resets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAiVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: root, iv_select, and the image and text views at indexes 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAiVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags on slots 2 and 3 are cleared once those views are captured. Only the root keeps a
    // tag, which setRootTag sets to this binding.
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any bits already set. A nonzero value is all that hasPendingBindings and the
      // rebind need.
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
    // Only variable id 2 is accepted, and it must be an AITemplate or null. Any other id returns
    // false.
    if (2 == variableId) {
      setItem((AITemplate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AITemplate item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x1 records the change. The lock orders it against the reset at the start of
      // executeBindings.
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
    synchronized(this) {
      // Flags are cleared before mItem is read. A setItem that arrives during binding sets a new
      // bit and requests another pass.
      mDirtyFlags = 0;
    }
    AITemplate item = mItem;
    // With a null template, neither view is written, so both keep their previous image and text.
    if (item != null) {
      // The URL and false are passed to BindingKt.bindImageUrl along with the image view at slot
      // 2.
      BindingKt.bindImageUrl(mboundView2, item.getImageUrl(), false);
      mboundView3.setText(item.getImageValue());
    }
  }
}

/*
 * Writes a post author's nickname and a time string into the user row. Each of the three setters
 * stores its value, ORs in its own dirty bit (isSelf 0x1, time 0x2, userBean 0x4) and schedules a
 * rebind; invalidateAll uses 0x8. executeBindings clears the bits and writes each view only when
 * its source is non-null. Nothing is observed, so edits inside a UserInfo appear only after
 * setUserBean or invalidateAll.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public class ItemPostUserBindingImpl extends ItemPostUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 1 to 3 must match the casts in the private constructor; index 0 is the root.
    sViewsWithIds.put(R.id.img_avatar, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPostUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPostUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x8, one past the three variable bits.
      mDirtyFlags = 0x8L;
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
    // Variable ids 1, 3 and 4 map to isSelf, time and userBean; a value of the wrong type throws
    // ClassCastException, and an unknown id returns false.
    if (1 == variableId) {
      setIsSelf((Boolean) variable);
    }
    else if (3 == variableId) {
      setTime((String) variable);
    }
    else if (4 == variableId) {
      setUserBean((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelf(@Nullable Boolean isSelf) {
    this.mIsSelf = isSelf;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable String time) {
    this.mTime = time;
    synchronized(this) {
      // Time has its own bit, so setting only the time still marks the binding dirty.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setUserBean(@Nullable UserInfo userBean) {
    this.mUserBean = userBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the fields are read, so a setter racing this pass sets its bit again and
      // gets another pass.
      mDirtyFlags = 0;
    }
    String time = mTime;
    UserInfo userBean = mUserBean;
    // A null userBean leaves the nickname view as it was.
    if (userBean != null) {
      tvNickname.setText(userBean.getNickname());
    }
    // A null time does not clear tv_time; for example, setTime("3h") then setTime(null) leaves
    // "3h" showing.
    if (time != null) {
      tvTime.setText(time);
    }
  }
}

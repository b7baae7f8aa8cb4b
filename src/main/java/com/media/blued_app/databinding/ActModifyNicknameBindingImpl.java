/*
 * Implements the nickname-editing binding. It maps the root, the edit field and the save button
 * into a three-slot array and tracks pending work in a flag word guarded by the object's monitor.
 * On each binding pass it writes the user's nickname into the EditText. setUserInfo (variable id
 * 5) sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request. executeBindings
 * clears the flags before touching any view.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public class ActModifyNicknameBindingImpl extends ActModifyNicknameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.edit_name, 1);
    sViewsWithIds.put(R.id.btn_save, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings reports true before the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActModifyNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 for the root, and 1 and 2 for the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActModifyNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    if (5 == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Copied to a local so the pass works with one value even if setUserInfo runs at the same
    // time.
    UserInfo userInfo = mUserInfo;
    // A null user leaves the field's text unchanged; a non-null user overwrites whatever was
    // typed, so calling setUserInfo again while editing resets the field to the stored nickname.
    if (userInfo != null) {
      editName.setText(userInfo.getNickname());
    }
  }
}

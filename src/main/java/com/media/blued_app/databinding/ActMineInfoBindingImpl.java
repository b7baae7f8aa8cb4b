/*
 * Implements the act_mine_info binding. It maps the layout's seventeen views into an array once
 * and keeps a dirty-flag word guarded by the object's monitor. When a rebind runs, it copies
 * UserInfo text into the name and account views. setUserInfo, or setVariable with id 5, sets bit
 * 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings clears the flags and
 * reads mUserInfo. Nothing inside a UserInfo is observed, so later edits to it reach the screen
 * only after setUserInfo or invalidateAll runs again.
 */
package com.media.blued_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.UserInfo;
import com.qnmd.amldj.hv02rh.R;

public class ActMineInfoBindingImpl extends ActMineInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why the
   * numbers start at 1 and mapBindings is asked for 17 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.txt_name, 2);
    sViewsWithIds.put(R.id.txt_account, 3);
    sViewsWithIds.put(R.id.btn_sign_in, 4);
    sViewsWithIds.put(R.id.btn_sign_up, 5);
    sViewsWithIds.put(R.id.btn_certificate, 6);
    sViewsWithIds.put(R.id.btn_retrieve, 7);
    sViewsWithIds.put(R.id.btn_vip, 8);
    sViewsWithIds.put(R.id.btn_wallet, 9);
    sViewsWithIds.put(R.id.btn_buy, 10);
    sViewsWithIds.put(R.id.btn_subscribe, 11);
    sViewsWithIds.put(R.id.btn_my_video, 12);
    sViewsWithIds.put(R.id.btn_my_post, 13);
    sViewsWithIds.put(R.id.btn_certification, 14);
    sViewsWithIds.put(R.id.txt_cache, 15);
    sViewsWithIds.put(R.id.txt_version, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a binding is pending from construction; later 0x1 marks a new
   * user value and 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActMineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActMineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass right away, even if setUserInfo is never called.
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
    // 5 is the variable id this layout uses for its user; any other id leaves state untouched and
    // returns false, so the caller can tell the variable does not belong here.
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
      // Flag writes happen under the same lock that executeBindings and hasPendingBindings use, so
      // a pending update is not lost between a set and a clear.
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
      // Flags are cleared before the views are written, so a setUserInfo arriving during this pass
      // marks the binding dirty again and schedules another pass.
      mDirtyFlags = 0;
    }
    UserInfo userInfo = mUserInfo;
    // With a null user the texts are left as they were rather than cleared; for example,
    // setUserInfo(null) after showing a user keeps the old nickname on screen.
    if (userInfo != null) {
      txtName.setText(userInfo.getNickname());
    }
    if (userInfo != null) {
      txtAccount.setText(userInfo.getUsername());
    }
  }
}

/*
 * Concrete sign-up binding that keeps the phone, password and confirm text fields in two-way sync
 * with a SignInModel and sends button clicks to it. Pending work is tracked in the mDirtyFlags
 * bitmask under the object's lock. setViewModel, invalidateAll and the three ObservableField
 * change handlers set bits and request a rebind. executeBindings then takes and clears the mask,
 * re-registers the observed fields and writes their values into the EditTexts. Typed text flows
 * back through the three InverseBindingListener fields into the model, and clicks reach
 * _internalCallbackOnClick through mCallback1.
 */
package com.media.blued_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragSignUpBindingImpl extends FragSignUpBinding implements com.media.blued_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views bound by id alone,
        // so mapBindings finds every bound view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener serves the button; the id 1 given to it comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 phone, 0x2 password, 0x4 password confirm, 0x8 viewModel, 0x10 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 5 views, the root plus four children, into an array that the private
     * constructor unpacks by index.
     */
    public FragSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three ObservableField slots used by updateRegistration. Index
        // 4 is the button, 3 the confirm field, 2 the password field, 1 the phone field, and 0 the
        // root LinearLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, which leaves View.getTag free for
        // other code.
        this.btnLogin.setTag(null);
        this.editConfirm.setTag(null);
        this.editPassword.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.media.blued_app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 mask with the rebind-all bit, so the first executeBindings
        // attaches the listeners and fills all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x10 alone covers everything: every mask
                // tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel, the same id passed to notifyPropertyChanged; any
        // other id is reported as not handled.
        if (6 == variableId) {
            setViewModel((com.media.blued_app.ui.mine.SignInModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.media.blued_app.ui.mine.SignInModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read all three fields from the new model, because each of
            // the masks 0x19, 0x1a and 0x1c contains 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own @Bindable viewModel property before the views
        // are refreshed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the account field, 1 for
        // password and 2 for confirmPassword. Returning true makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirmField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // fieldId 0 means the field's whole value changed; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        // Same rule as the phone handler, but it marks the password bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirmField, int fieldId) {
        // Same rule again, marking the confirm bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the mask under the lock, so bits set while this pass
            // runs stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordConfirmFieldJavaLangObjectNullViewModelPasswordJavaLangString = null;
        java.lang.String viewModelPhoneFieldJavaLangObjectNullViewModelPhoneJavaLangString = null;
        com.media.blued_app.ui.mine.SignInModel viewModel = mViewModel;
        java.lang.String viewModelPasswordFieldJavaLangObjectNullViewModelPasswordJavaLangString = null;

        // 0x1f is the union of all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is phone 0x1, viewModel 0x8 and rebind-all 0x10 combined. After setViewModel
            // alone the mask is 0x8, and 0x8 & 0x19 = 0x8, so the phone text is reloaded from the
            // new model.
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

                if ((viewModel) != (null)) {
                    viewModelPhone = viewModel.account;
                }
                // Registers slot 0 on the current field even when it is null; passing null drops
                // the listener on a field that was replaced.
                updateRegistration(0, viewModelPhone);

                if ((viewModelPhone) != (null)) {
                    // With no model or no field, the text stays null and the EditText is set to
                    // that.
                    viewModelPhoneFieldJavaLangObjectNullViewModelPhoneJavaLangString = viewModelPhone.get();
                }
            }
            // 0x1a is password 0x2, viewModel 0x8 and rebind-all 0x10 combined.
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

                if ((viewModel) != (null)) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);

                if ((viewModelPassword) != (null)) {
                    viewModelPasswordFieldJavaLangObjectNullViewModelPasswordJavaLangString = viewModelPassword.get();
                }
            }
            // 0x1c is confirm 0x4, viewModel 0x8 and rebind-all 0x10 combined.
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.passwordConfirm
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;

                if ((viewModel) != (null)) {
                    viewModelPasswordConfirm = viewModel.confirmPassword;
                }
                updateRegistration(2, viewModelPasswordConfirm);

                if ((viewModelPasswordConfirm) != (null)) {
                    viewModelPasswordConfirmFieldJavaLangObjectNullViewModelPasswordJavaLangString = viewModelPasswordConfirm.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read mViewModel each time they fire,
        // so swapping the model does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            // The last argument is the inverse listener that copies typed text back into the
            // model; the other three hooks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText leaves the EditText alone when its text already equals the value, so a value
            // that just came from typing is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirm, viewModelPasswordConfirmFieldJavaLangObjectNullViewModelPasswordJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the password value only when bit 0x2, 0x8 or 0x10 was set in the snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordFieldJavaLangObjectNullViewModelPasswordJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the phone value only when bit 0x1, 0x8 or 0x10 was set in the snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneFieldJavaLangObjectNullViewModelPhoneJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.media.blued_app.ui.mine.SignInModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only click callback; a click while no
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the root view's Context and a fixed false flag to the model.
            viewModel.sign(getRoot().getContext(), false);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in editConfirm, through the watcher set in executeBindings.
        // It stores the text into confirmPassword, and stores nothing while the model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            java.lang.String editConfirmtextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel
            com.media.blued_app.ui.mine.SignInModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.confirmPassword;

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    // Setting the field fires onFieldChange slot 2, which marks 0x4 and schedules
                    // a rebind; setText then finds the same text and skips the write.
                    viewModelPasswordConfirm.set(editConfirmtextInt);
                }
            }
        }
    };
    /**
     * Watcher target for editPassword, attached on the rebind-all pass.
     */
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editPassword's text into the model's password field, doing nothing while the
        // model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            java.lang.String editPasswordtextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.media.blued_app.ui.mine.SignInModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Fires onFieldChange slot 1, which marks 0x2 and schedules a rebind.
                    viewModelPassword.set(editPasswordtextInt);
                }
            }
        }
    };
    /**
     * Watcher target for editPhone, which feeds the model's account field.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editPhone's text into account, skipping the write while the model or field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String editPhonetextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.media.blued_app.ui.mine.SignInModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.account;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Fires onFieldChange slot 0, which marks 0x1 and leads to a rebind that finds
                    // the text unchanged.
                    viewModelPhone.set(editPhonetextInt);
                }
            }
        }
    };

}

/*
 * Data binding for the sign-in layout. It two-way binds the phone and password edit fields to the
 * view model's account and password observables, and it routes the login and register buttons to
 * click handlers. Changes are tracked as bits in mDirtyFlags: 0x1 for account, 0x2 for password,
 * 0x4 for the view model and 0x8 for a full refresh. setViewModel and the field callbacks set bits
 * and request a rebind. executeBindings later reads and clears those bits and updates only the
 * views they cover.
 */
package com.media.blued_app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.media.blued_app.generated.callback.OnClickListener
import com.media.blued_app.ui.mine.SignInActivity
import com.media.blued_app.ui.mine.SignInModel

class FragSignInBindingImpl : FragSignInBinding,
    OnClickListener.Listener {
    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then replaces this value with
     * 8.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    private val mCallback3: View.OnClickListener?
    private val mCallback4: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?, root: View
    )  : this(  bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * mapBindings indexes the five views: 0 is the root layout, 1 is editPhone, 2 is editPassword,
     * 3 is btnLogin and 4 is btnRegister. The 2 passed to super is the number of observed fields.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View, bindings: Array<Any>
    )  : super(
        bindingComponent, root, 2,
        bindings[3] as AppCompatButton,
        bindings[4] as TextView,
        bindings[2] as AppCompatEditText,
        bindings[1] as AppCompatEditText) {
        btnLogin.tag = null
        btnRegister.tag = null
        editPassword.tag = null
        editPhone.tag = null

        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)

        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which tells login
        // apart from register.
        mCallback3 = OnClickListener(this, 1)
        mCallback4 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value 8 alone matches both the 0xd and 0xe masks in executeBindings, so a full
            // refresh rereads both fields and also attaches the listeners.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var phoneField: String? = null
        var password: String? = null
        // 0xd covers account, view model or full refresh, and 0xe covers password, view model or
        // full refresh. For example, setViewModel sets 0x4, which matches both masks, so both
        // texts reload. A password change alone sets 0x2, which matches only 0xe, so only
        // editPassword is updated.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val phoneObject = mViewModel?.account
                // Registering under local id 0 makes later changes to this observable arrive in
                // onFieldChange with localFieldId 0.
                updateRegistration(0, phoneObject)
                phoneField = phoneObject?.get()
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val passwordField = mViewModel?.password
                updateRegistration(1, passwordField)
                password = passwordField?.get()
            }
        }

        if ((dirtyFlags and 8) != 0L) {
            // initialized
            btnLogin.setOnClickListener(mCallback3)
            btnRegister.setOnClickListener(mCallback4)
            // These watchers feed edits back into the view model through the inverse listeners
            // below, which makes the text binding two-way.
            TextViewBindingAdapter.setTextWatcher(editPassword, null, null, null, editPasswordandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(editPhone, null, null, null, editPhoneandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(editPassword, password)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(editPhone, phoneField)
        }
    }



    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 6 is accepted. Any other id reports false to the caller.
        if (6 == variableId) {
            setViewModel(variable as SignInModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(variable: SignInModel?) {
        mViewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    private fun onChangeViewModelPhone(ViewModelPhone: ObservableField<String?>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the account as dirty. Other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassword(ViewModelPassword: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private val editPhoneandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Copies the current phone text into account. That set fires onFieldChange, which
            // schedules another binding pass.
            mViewModel?.let{
                val text = TextViewBindingAdapter.getTextString(editPhone)
                mViewModel?.account?.set(text)
            }
        }
    }

    private val editPasswordandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            mViewModel?.let{
                val text = TextViewBindingAdapter.getTextString(editPassword)
                mViewModel?.password?.set(text)
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId 1 signs in through the view model. sourceId 2 reopens SignInActivity with
        // isSign set to false and finishes the current activity, but only when the context is a
        // SignInActivity. Neither does anything without a view model.
        if (sourceId == 1) {
            val viewModel = mViewModel
            if (viewModel != null) {
                //login
                viewModel.sign( root.context, true)
            }
        } else if (sourceId == 2)  {
            val viewModel = mViewModel
            if (viewModel != null) {
                val activity = root.context

                if (activity is SignInActivity) {
                    val intent = Intent(activity, SignInActivity::class.java)
                    intent.putExtra("isSign", false)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Dispatches observable changes by the local id given to updateRegistration. Unknown ids
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        when(localFieldId){
            0 -> {
                //phone
                return onChangeViewModelPhone(localFieldObject as ObservableField<String?>?, fieldId)
            }
            1 -> {
                //password
                return onChangeViewModelPassword(localFieldObject as ObservableField<String?>?, fieldId)
            }

        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

/*
 * Hosts either LoginFragment or RegisterFragment in one container and sets the matching title. It
 * picks login when a link's path contains "login"; with no intent data, it uses the isSign extra
 * instead.
 */
package com.media.blued_app.ui.mine

import android.annotation.SuppressLint
import com.media.blued_app.databinding.ActSignBinding
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.app.R

class SignInActivity : BaseActivity<ActSignBinding>() {
    companion object {

    }

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        // When intent data is present the extra is ignored, and a null path counts as register.
        val isSignIn: Boolean = intent.data?.run {
            path?.contains("login", false) ?: false
        } ?: intent.getBooleanExtra("isSign", false)

        // commitNow attaches the fragment before initViews returns; a recreated screen keeps the
        // one restored in the container.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.container, if (isSignIn) LoginFragment() else RegisterFragment())
        }.commitNow()

        setTitle(if (isSignIn) R.string.setting_sign_in else R.string.setting_sign_up)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }
}

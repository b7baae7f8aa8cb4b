package com.media.blued_app.ui.mine

import com.media.blued_app.databinding.FragSignInBinding
import com.media.common.base.core.BaseVmFragment

/** 登录: account and password over the activity's [SignInModel]; the binding runs the sign-in. */
class LoginFragment : BaseVmFragment<FragSignInBinding, SignInModel>()

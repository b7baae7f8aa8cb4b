package com.media.blued_app.ui.mine

import com.media.blued_app.databinding.FragSignUpBinding
import com.media.common.base.core.BaseVmFragment

/** 注册: account, password and its confirmation over the activity's [SignInModel]. */
class RegisterFragment : BaseVmFragment<FragSignUpBinding, SignInModel>()

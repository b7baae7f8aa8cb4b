package com.media.common.base.core

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.media.common.base.Configs
import com.media.common.base.viewmodel.BaseViewModel

/** [BaseActivity] with the view model [VM] of this activity, bound to [Configs.variableId]. */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument(BaseViewModel::class.java)] as VM }

    override fun onDataBinding(binding: ViewDataBinding) {
        if (Configs.variableId != 0) binding.setVariable(Configs.variableId, viewModel)
    }
}

package com.media.common.base.core

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.media.common.base.Configs
import com.media.common.base.viewmodel.BaseViewModel

/**
 * [BaseFragment] with the view model [VM] of its activity, so the fragment and the activity share
 * one model. It is bound to [Configs.variableId].
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        ViewModelProvider(requireActivity())[typeArgument(BaseViewModel::class.java)] as VM
    }

    override fun onDataBinding(binding: ViewDataBinding) {
        if (Configs.variableId != 0) binding.setVariable(Configs.variableId, viewModel)
    }
}

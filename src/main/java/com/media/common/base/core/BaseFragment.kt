package com.media.common.base.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Fragment whose view is the binding [VB] (inflated through its static inflate). onViewCreated
 * runs [initViews], [initData] and [bindEvent] in that order.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    /** False leaves the fragment without a view. */
    open val haveBodyBinding: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!haveBodyBinding) return null
        binding = inflateBinding(inflater, container)
        (binding as? ViewDataBinding)?.let {
            it.lifecycleOwner = viewLifecycleOwner
            onDataBinding(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        bindEvent()
    }

    /** Lets the view-model fragments bind their model once the data binding exists. */
    internal open fun onDataBinding(binding: ViewDataBinding) {}

    /** Runs [block] on the body binding. */
    fun bodyBinding(block: VB.() -> Unit) = binding.block()

    fun launchActivity(clazz: KClass<out Activity>) = startActivity(Intent(requireContext(), clazz.java))

    open fun initViews() {}

    open fun initData() {}

    open fun bindEvent() {}

    /** Loads the page's data again, e.g. after a failed request. */
    open fun retry() {}
}

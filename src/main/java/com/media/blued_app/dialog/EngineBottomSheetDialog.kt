/*
 * Base for bottom sheets that get their view binding by reflection. onCreateView reads VB from the
 * subclass's generic superclass, calls that binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean) and stores the result. onViewCreated then calls the two hooks in order, so
 * both can use binding.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType

/**
 * Bottom sheet whose view is the binding [VB], inflated through the binding class named as the
 * type argument. Once the view exists, [initView] runs, then [initListener].
 */
abstract class EngineBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: VB
        private set

    /** The sheet's behaviour; valid once the dialog exists. */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (requireDialog() as BottomSheetDialog).behavior

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The class that directly extends this one must name a concrete binding class as its type
        // argument. Otherwise genericSuperclass gives no ParameterizedType with a Class argument,
        // and the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // inflate is static, so the receiver passed to invoke is null. false leaves the root
        // unattached; the dialog adds it.
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    open fun initView() {}

    open fun initListener() {}
}

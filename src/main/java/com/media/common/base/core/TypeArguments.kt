/*
 * Finds, by reflection, the class that a subclass hands to a generic base as a type argument, and
 * uses it to create a view binding. typeArgument climbs genericSuperclass one level at a time.
 * inflateBinding asks it for the ViewBinding argument and then calls that class's static inflate.
 */
package com.media.common.base.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument assignable to [bound], looked up the superclass chain of this object's
 * class, so `Foo : TabsBaseFragment()` finds the binding that TabsBaseFragment gives BaseFragment.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<T>): Class<out T> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            // Only plain classes count: a type variable or a nested parameterized argument is
            // passed over.
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<out T> }
            type.rawType as Class<*>
        } else type as Class<*>
        type = raw.genericSuperclass
    }
    // Reached when the climb passes Object, whose generic superclass is null.
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}

/** Calls the binding class's static `inflate(LayoutInflater, ViewGroup?, Boolean)`, not attaching. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB =
    typeArgument(ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB

// Stand-in for FloatingX's IFxHolderProvider (com.petterp.floatingx.listener.provider), which is not served
// here: written from this project's callers. Binds content into the floating view.
package com.petterp.floatingx.listener.provider

import com.petterp.floatingx.view.FxViewHolder

fun interface IFxHolderProvider {
    fun onBind(holder: FxViewHolder)
}

// Stand-in for FloatingX's FxViewHolder (com.petterp.floatingx.view), which is not served here: written
// from this project's callers. Gives access to the views of the floating layout.
package com.petterp.floatingx.view

import android.view.View

class FxViewHolder(val itemView: View) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
        ?: throw IllegalArgumentException("No view with id $id in the floating layout")
}

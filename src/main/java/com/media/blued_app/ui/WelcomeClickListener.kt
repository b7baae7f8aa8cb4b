/*
 * Welcome-screen click listener; every mode, 0 or any other, ends in the activity's openMain call.
 */
package com.media.blued_app.ui

import android.view.View

class WelcomeClickListener(private val activity: WelcomeActivity,private val mode:
Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0-> activity.openMain()
            else -> {
                activity.openMain()
            }
        }
    }
}

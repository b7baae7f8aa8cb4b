/*
 * One step in a chain of popups. show displays at once if the lifecycle is resumed; otherwise it
 * registers as an observer so onResume tries again. shown makes displayContent run only once.
 */
package com.media.straw.berry.notice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * One step of a chain of start-up popups: it shows once the screen is resumed, and [finish] hands on to
 * [showNext].
 */
abstract class Showing(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    var showNext: Showing? = null

    private var shown = false

    abstract fun displayContent()

    override fun onResume(owner: LifecycleOwner) {
        show()
    }

    fun show() {
        if (shown) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.addObserver(this)
            return
        }
        shown = true
        // No longer needed, so later resumes do not reach it.
        lifecycle.removeObserver(this)
        displayContent()
    }

    fun finish() {
        // A null showNext ends the chain.
        showNext?.show()
    }
}

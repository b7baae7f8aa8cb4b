// Stand-in for BackgroundLibrary's R (com.noober.background), which is not served here: written from this project's callers.
package com.noober.background

/** Only the id the bindings read; it is the app's own `@id/layout`, so layouts tag the view with that id. */
object R {
    object id {
        const val layout = com.qnmd.amldj.hv02rh.R.id.layout
    }
}

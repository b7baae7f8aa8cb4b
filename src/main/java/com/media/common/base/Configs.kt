package com.media.common.base

import com.google.gson.Gson

/** App-wide settings of the base library. */
object Configs {
    /** The one Gson of the app. */
    val gson = Gson()

    /** Data-binding variable id that screens bind their view model to. */
    var variableId = 0
}

/*
 * Holds one exchange log entry's code, label and tips, filled only by Gson since the setters are
 * private.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class ExchangeLogBean {

    @SerializedName("code")
    lateinit var code: String
        private set

    @SerializedName("label")
    lateinit var label: String
        private set

    @SerializedName("tips")
    lateinit var tips: String
        private set
}

/*
 * One filter option parsed by Gson; its key property is read from the JSON field named code.
 */
package com.media.blued_app.entity

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class FilterItem : BaseObservable() {
    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("code")
    lateinit var key: String
        private set

    @SerializedName("value")
    lateinit var value: String
        private set

    /**
     * Without a JSON key of the same name, it stays false.
     */
    var selected = false

}

/*
 * Avatar option for data binding, with image and value set only by Gson and a selection flag.
 */
package com.media.blued_app.entity

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

class AvatarItem : BaseObservable() {

    @SerializedName("img")
    var img: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    /**
     * Setting selected does not call notifyChange, so a change alone does not update bound views.
     */
    var selected: Boolean = false

}

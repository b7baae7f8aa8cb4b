/*
 * Describes one payment method for a selectable list, decoded by Gson and parcelable. Every
 * constructor field defaults to null.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentItem(
    @SerializedName("payment_id") val id: String? = null,
    @SerializedName("payment_ico") val icon: String? = null,
    @SerializedName("payment_name") val name: String? = null,
    @SerializedName("type") val type: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Declared outside the constructor, so Parcelize does not write it and a restored copy starts
     * false.
     */
    var selected = false
}

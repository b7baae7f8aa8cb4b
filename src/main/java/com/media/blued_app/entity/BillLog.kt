/*
 * Gson model of one bill entry, with every field a nullable String. Only type, amountLog and
 * timeLabel can be read from outside. id, amount, dateLabel, note and status are private with no
 * accessor.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class BillLog {
    @SerializedName("id")
    private var billId: String? = null

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("amount")
    private var amount: String? = null

    @SerializedName("amount_log")
    var amountLog: String? = null
        private set

    @SerializedName("time_label")
    var timeLabel: String? = null
        private set

    @SerializedName("date_label")
    private var dateLabel: String? = null

    @SerializedName("note")
    private var note: String? = null

    @SerializedName("status")
    private var status: String? = null
}

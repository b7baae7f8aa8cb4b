/*
 * Gson model holding a banner list and an app list; both are private with no accessors, so nothing
 * outside can read them.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class AppList {
    @SerializedName("banner")
    private var banner: List<AdBean>? = null

    @SerializedName("items")
    private var items: List<AppItem>? = null

}

/*
 * Gson fills this category block from snake_case JSON keys, and any missing key leaves a null.
 * Parcelize lets it be passed through Android bundles.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostCategory(
    @SerializedName("cat_info") val catInfo: TagItem?,
    @SerializedName("block_id") val blockId: String?,
    @SerializedName("block_name") val blockName: String?,
    @SerializedName("categories") val categories: List<TagItem>?,
    @SerializedName("orders") val orders: List<TopTabItem>?
) : Parcelable {
}

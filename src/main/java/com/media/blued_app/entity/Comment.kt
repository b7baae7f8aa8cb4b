/*
 * Models a comment parsed by Gson, with its like count and liked state held as mutable fields and
 * its replies nested as further Comment objects; it is both Parcelable and a data-binding
 * observable.
 */
package com.media.blued_app.entity

import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class Comment (
    @SerializedName("id")
    val id: String?,
    @SerializedName("user_id")
    private val userId: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("love")
    var love: Int,
    @SerializedName("label")
    val label: String?,
    @SerializedName("child_num")
    private val childNum: Int,
    @SerializedName("is_vip")
    private val isVip: Boolean,
    @SerializedName("has_love")
    var hasLove: Boolean,
    @SerializedName("child")
    private val child: List<Comment>
) : BaseObservable(), Parcelable {

    fun isAnonymous(): Boolean {
        // A user id of "-1" marks an anonymous author; a null id returns false.
        return userId == "-1"
    }


}

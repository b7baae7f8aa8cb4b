/*
 * Carries one post as Gson decodes it, including its author, attachments, rich content blocks and
 * tags, and passes between screens as a Parcelable. Extending BaseObservable lets data binding
 * layouts observe it. love, hasLove, favorite and hasFavorite are the only constructor fields
 * declared var, so those counters and flags can be changed in place after decoding, while every
 * other value stays as received.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostItem(
    @SerializedName("id") val postId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user") val user: UserInfo?,
    @SerializedName("love") var love: Int,
    @SerializedName("can_view") val canView: Boolean,
    @SerializedName("city") val city: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("deny_msg") val denyMsg: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("is_hot") val isHot: Boolean,
    @SerializedName("has_love") var hasLove: Boolean,
    @SerializedName("pay_type") val payType: String?,
    @SerializedName("hide_files") val hideFiles: String?,
    @SerializedName("is_own") val isOwn: Boolean,
    @SerializedName("has_favorite") var hasFavorite: Boolean,
    @SerializedName("click") val click: String?,
    @SerializedName("is_top") val isTop: Boolean,
    @SerializedName("files") val files: List<PostFileItem>?,
    @SerializedName("rich_content") val richContents: List<RichContent>?,
    @SerializedName("money") val money: String?,
    @SerializedName("button") val button: ButtonBean?,
    @SerializedName("time") val time: String?,
    @SerializedName("favorite") var favorite: Int,
    @SerializedName("comment") val comment: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("img_count") val imgCount: String?,
    @SerializedName("categories") val categories: List<TagItem>?
) : BaseObservable(), Parcelable {

    // Declared outside the constructor, so Parcelize does not write it, and a copy rebuilt from a
    // Parcel starts with selected false. It has no SerializedName, so Gson matches it only by its
    // own field name.
    var selected: Boolean = false
}

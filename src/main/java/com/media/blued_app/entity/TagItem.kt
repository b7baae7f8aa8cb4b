/*
 * Holds one tag parsed by Gson from the keys in each SerializedName and passed between Android
 * components as a Parcelable. The BaseObservable base lets data-binding layouts observe the
 * selected flag. selected has no SerializedName, so Gson fills it only from a JSON key named
 * selected. hasFollow is private, so it still travels in the parcel but cannot be read from
 * outside.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagItem(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("value") var value: String?,
    @SerializedName("num") var num: String?,
    @SerializedName("img") var img: String?, //标签主图
    @SerializedName("block_id") var blockId: String?,//模块ID
    @SerializedName("block_name") var blockName: String?,//模块名称
    @SerializedName("position") var position: String?,//标签位置
    @SerializedName("post_count") var postCount: String?,//帖子数量
    @SerializedName("post_click") var postClick: String?,//查看次数
    @SerializedName("follow") var follow: String?,//关注人数
    @SerializedName("description") var description: String?,//描述
    @SerializedName("has_follow") private var hasFollow: Boolean,//是否关注
    @Bindable var selected: Boolean//选择
) : BaseObservable(), Parcelable

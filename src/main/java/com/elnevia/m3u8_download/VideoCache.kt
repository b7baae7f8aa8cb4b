/*
 * Holds a video's task key, link, cover and name and reconciles them with a JSON record kept under
 * that key in Default.storage(); equality and hashing compare all four fields.
 */
package com.elnevia.m3u8_download

import com.elnevia.m3u8_download.helper.Default
import com.elnevia.m3u8_download.utils.log
import com.google.gson.Gson

class VideoCache(
    var task: String,
    var url: String?,
    var cover: String?,
    var name: String?,
) {

    fun syncCache() {
        val cache: String? = Default.storage().getString(task, "")
        log(cache)
        // Nothing stored yet: saves this object as JSON under task; otherwise every field is
        // replaced by the stored record, so the first saved values win.
        if (cache.isNullOrEmpty()) {
            Default.storage().putString(task, Gson().toJson(this))
        } else {
            val stored = Gson().fromJson(cache, VideoCache::class.java)
            task = stored.task
            url = stored.url
            cover = stored.cover
            name = stored.name
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCache) return false

        if (task != other.task) return false
        if (url != other.url) return false
        if (cover != other.cover) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        // Null fields hash as 0, so equal objects hash alike.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoCache(task=$task, url=$url, cover=$cover, name=$name)"
    }

}

/*
 * Fetches paged posts for one post type by sending search parameters to post/search and turning
 * the response stream into post lists through ImageMoreRemoteRequestCollector. The post type is
 * read from the fragment arguments, and refreshIfRequested always runs the parent's handling first
 * and then a refresh.
 */
package com.media.blued_app.ui.posts.image

import android.os.Build
import android.os.Parcelable
import com.media.blued_app.bean.PostType
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.RequestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImageMoreFragment : ImageFragment() {

    override fun remoteRequest(page: Int): Flow<List<PostItem>> {
        // Each call overwrites these keys in params, so a request for page 3 replaces the page
        // value the previous call left instead of adding to it.
        params["page"] = page
        params["page_size"] = 16
        params["is_simple"] = "y"
        params["position"] = getPostType().typeName
        val request = RequestRepository.postRequest("post/search", params)
        return flow { request.collect(ImageMoreRemoteRequestCollector(this)) }
    }

    override fun refreshIfRequested() {
        super.refreshIfRequested()
        refresh()
    }

    /**
     * Missing arguments, a missing "type" key or a parcelable of another class all fall back to
     * PostType.Image.
     */
    override fun getPostType(): PostType {
        return arguments?.let {
            // Android 13 and later use the typed getParcelable overload; older releases read an
            // untyped Parcelable and cast it with as?.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("type", PostType::class.java)
            } else {
                it.getParcelable<Parcelable>("type") as? PostType
            }
        } ?: PostType.Image
    }

    companion object
}

/*
 * Loads a paged list of image posts from the URL given in the fragment arguments. Each request
 * sends the page, a simple flag and the post type name. It decrypts each response body into
 * PostItem objects through the AES converter and a Gson adapter. After the parent's refresh
 * handling it reloads the list.
 */
package com.media.blued_app.ui.common

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.posts.image.ImageFragment
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class CollectImageFragment : ImageFragment() {

    /**
     * Reads the "bool" argument once, on first access, and falls back to false when the fragment
     * has no arguments.
     */
    private val isBuy by lazy {
        arguments?.getBoolean("bool") ?: false
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun remoteRequest(page: Int): Flow<MutableList<PostItem>> {
        params["page"] = page
        params["is_simple"] = "y"
        params["position"] = getPostType().typeName
        // A missing "url" argument throws here, when the first page is requested.
        val url = arguments?.getString("url")!!
        // Decrypts each response body into the list of posts
        return RequestRepository.postRequest(url, params).map { body: ResponseBody ->
            val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<MutableList<PostItem>>().javaType))
            AesResponseBodyConverter(adapter, typeOf<MutableList<PostItem>>().javaType).convert(body) as MutableList<PostItem>
        }
    }


    /**
     * Calls refresh() after the parent's handling on every call.
     */
    override fun refreshIfRequested() {
        super.refreshIfRequested()
        refresh()
    }
}

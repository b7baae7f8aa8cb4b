/*
 * Shows a paged list of posts from the "post/buyLogs" endpoint; newInstance stores that URL and
 * the PostType in the arguments. Each request writes the page and the type name into the shared
 * params map and posts it. It then decrypts every response body into PostItem objects through the
 * AES converter. postType reads the type back from the arguments, so a fragment built without
 * newInstance fails when a page is requested.
 */
package com.media.blued_app.ui.common

import android.os.Build
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import com.media.blued_app.bean.PostType
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.posts.post.PostFragment
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class CollectPostItemFragment : PostFragment() {

    companion object {
        fun newInstance(type: PostType): CollectPostItemFragment {
            val fragment = CollectPostItemFragment()
            fragment.arguments = bundleOf(
                "url" to "post/buyLogs",
                "type" to type,
            )
            return fragment
        }
    }

    /**
     * This map is reused across requests; page and position are overwritten on each call, so the
     * map keeps one value per key.
     */
    val params = HashMap<String, @JvmSuppressWildcards Any>()
    @OptIn(ExperimentalStdlibApi::class)
    override fun remoteRequest(page: Int): Flow<MutableList<PostItem>> {
        params["page"] = page
        params["position"] = postType.typeName
        val url = arguments?.getString("url")!!
        // Decrypts each response body into the list of posts
        return RequestRepository.postRequest(url, params).map { body: ResponseBody ->
            val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<MutableList<PostItem>>().javaType))
            AesResponseBodyConverter(adapter, typeOf<MutableList<PostItem>>().javaType).convert(body) as MutableList<PostItem>
        }
    }

    /**
     * Read from the arguments on every access; the !! throws if "type" is missing or is not a
     * PostType.
     */
    override val postType: PostType
        get() = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("type", PostType::class.java)
            } else {
                // Below API 33 the untyped lookup is used, and the safe cast turns a wrong type
                // into null.
                @Suppress("DEPRECATION")
                (arguments?.getParcelable("type") as? PostType)
            }
        )!!
}

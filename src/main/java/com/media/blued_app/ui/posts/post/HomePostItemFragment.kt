/*
 * Loads pages of posts from "post/search" using one mutable parameter map. initViews seeds the map
 * from the "filter" argument string. For each request, remoteRequest writes page and position into
 * that same map and decodes the body with RemotePostItemCollector. Both filter methods change the
 * map, reset the pager, refresh it and scroll to the top, in that order.
 */
package com.media.blued_app.ui.posts.post

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.media.blued_app.bean.PostType
import com.media.blued_app.core.SearchInterface
import com.media.blued_app.entity.PostItem
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A paged post list whose request params come from the "filter" argument, then from applyFilter and
 * updateFilter.
 */
class HomePostItemFragment : PostFragment(), SearchInterface {

    /**
     * Every request shares this map, so keys set by filters persist across pages until
     * updateFilter replaces the map without merge.
     */
    var params = HashMap<String, Any>()

    override fun remoteRequest(page: Int): Flow<List<PostItem>> {
        // Any filter key named page or position is overwritten here on each call by the pager's
        // page and the post type.
        params["page"] = page
        params["position"] = postType.typeName
        val bodyFlow = RequestRepository.postRequest("post/search", params)
        return flow<List<PostItem>> { bodyFlow.collect(RemotePostItemCollector(this)) }
    }

    /**
     * The non-null assertion throws when the arguments are missing or yield no PostType under
     * "type".
     */
    override val postType: PostType
        @Suppress("DEPRECATION")
        get() = arguments?.let {
            // Android 13 and later use the class-typed getParcelable. Older versions use the
            // untyped call with a safe cast, which gives null for any other parcelable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("type", PostType::class.java)
            } else {
                it.getParcelable<Parcelable>("type") as? PostType
            }
        }!!

    companion object {
        fun newInstance(filter: String?, type: PostType): HomePostItemFragment {
            return HomePostItemFragment().apply {
                // "refresh" set to true makes refreshIfRequested call retry.
                arguments = bundleOf(
                    "filter" to filter,
                    "type" to type,
                    "refresh" to true
                )
            }
        }
    }

    override fun applyFilter(key: String, value: String) {
        params[key] = value
        // The index is set to 1 before refresh, so the reload starts from the first page rather
        // than the current one.
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun updateFilter(filter: String, merge: Boolean) {
        // With merge, new filter keys are merged into the current params. Without it, all params
        // are replaced, dropping earlier search keys.
        this.params = if (merge) this.params.mergeParams(filter.toParamMap()).toParamMap() else filter.toParamMap()
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun refreshIfRequested() {
        // A missing bundle or key reads as false. Only arguments that set "refresh", as
        // newInstance does, trigger a reload.
        if (arguments?.getBoolean("refresh") == true) {
            retry()
        }
    }

    override fun initViews() {
        super.initViews()
        // The map is replaced here, so anything written to params before initViews is discarded.
        params = arguments?.getString("filter").toParamMap()
    }
}

/*
 * Shows a paged grid of posts from the "post/search" endpoint. PostType.Image gets three columns
 * of image cells, and any other type gets two columns of game cells. The mutable params map is the
 * shared query state. initViews seeds it from the "filter" argument, applyFilter and updateFilter
 * change it and restart from page 1, and remoteRequest adds paging fields before each request.
 * Tapping an item opens its details only when its status is 1.
 */
package com.media.blued_app.ui.posts.image

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.media.blued_app.bean.PostType
import com.media.blued_app.core.SearchInterface
import com.media.blued_app.entity.PostItem
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.posts.post.PostDetailsActivity
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ImageFragment : RemoteListFragment<PostItem>(), SearchInterface {

    /**
     * Requires a PostType under "type". The assertion throws on first access if the arguments or
     * that entry are missing, and newInstance always supplies it.
     */
    @Suppress("DEPRECATION")
    private val typePost: Lazy<PostType> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "type", PostType::class.java
            ) else it.getParcelable<Parcelable>("type") as? PostType
        }!!
    }

    private val filterLazy: Lazy<String?> = lazy {
        arguments?.getString("filter")
    }

    var params: HashMap<String, Any> = hashMapOf()

    open fun getPostType(): PostType {
        return typePost.value
    }

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<PostItem>(if (getPostType() == PostType.Image) R.layout.item_image else R.layout.item_game)
    }

    override fun getHorizontalSpacing(): Int {
        return SizeUtils.dp2px(8f)
    }

    override fun getVerticalSpacing(): Int {
        return SizeUtils.dp2px(12f)
    }

    override fun getDividerOrientation(): DividerOrientation {
        return DividerOrientation.GRID
    }

    override fun getSpanCount(): Int {
        return if (getPostType() == PostType.Image) 3 else 2
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.root) {
            // An item whose status is anything but 1 only shows a notice. A missing postId is
            // passed on as an empty string.
            getModel<PostItem>().let itemClick@{ item ->
                if (item.status != 1) {
                    ToastUtil.show("图片未上架,请稍等")
                    return@itemClick
                }
                PostDetailsActivity.start(context, item.postId ?: "", getPostType())
            }
        }
    }

    override fun remoteRequest(page: Int): Flow<List<PostItem>> {
        // These writes run on every page request and override any filter entries with the same
        // keys, so a filter cannot change page, is_simple or position.
        params["page"] = page
        params["is_simple"] = "y"
        params["position"] = getPostType().typeName
        val flow = RequestRepository.postRequest("post/search", params)
        // Each response body of the search request is decoded into a list of posts
        return object : Flow<List<PostItem>> {
            override suspend fun collect(collector: FlowCollector<List<PostItem>>) {
                flow.collect(PostSearchCollector(collector))
            }
        }
    }

    override fun applyFilter(key: String, value: String) {
        params[key] = value
        // Setting the pager index to 1 before refresh makes the new filter load from the first
        // page, and the list scrolls back to the top.
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun updateFilter(filter: String, merge: Boolean) {
        // With merge, the new filter is merged into the current params. Otherwise params are
        // replaced entirely by the parsed filter.
        if (merge) {
            params = params.mergeParams(filter.toParamMap()).toParamMap()
        } else {
            params = filter.toParamMap()
        }
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun refreshIfRequested() {
        // Instances built by newInstance carry refresh=true, so they reload here; instances
        // without the flag do nothing.
        if (arguments?.getBoolean("refresh") == true) {
            refresh()
        }
    }

    override fun initViews() {
        super.initViews()
        // Runs after the base setup and replaces whatever params held with the entries parsed from
        // the filter argument.
        params = filterLazy.value.toParamMap()
    }

    companion object {
        fun newInstance(filter: String?, type: PostType): ImageFragment {
            val fragment = ImageFragment()
            fragment.arguments = bundleOf("filter" to filter, "type" to type, "refresh" to true)
            return fragment
        }
    }
}

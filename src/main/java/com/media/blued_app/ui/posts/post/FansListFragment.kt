/*
 * Shows a paged list of users whose endpoint, filter and row layout all come from the arguments
 * set by newInstance. remoteRequest merges the filter string with the page number and maps
 * responses through FansRemoteRequestCollector. addItemListType registers the given layout for
 * FansItem rows. Tapping an avatar opens that user's page, and tapping the follow button posts
 * user/doFollow and writes the returned status back into the item.
 */
package com.media.blued_app.ui.posts.post

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.media.blued_app.entity.FansItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.UpActivity
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.hv02rh.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 主播、粉丝界面
 */
class FansListFragment : RemoteListFragment<FansItem>() {

    override fun getHorizontalSpacing(): Int = SizeUtils.dp2px(8f)
    override fun getVerticalSpacing(): Int = SizeUtils.dp2px(12f)

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        // The !! throws if the fragment has no arguments, and a bundle without the key yields
        // layout id 0.
        val layoutId = arguments?.getInt("layoutId")!!
        // The adapter keeps interface types and class types in separate pools, so the pool is
        // chosen by what FansItem actually is.
        if (Modifier.isInterface(FansItem::class.java.modifiers)) {
            adapter.interfacePool[typeOf<FansItem>()] = { layoutId }
        } else {
            adapter.typePool[typeOf<FansItem>()] = { layoutId }
        }
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.img_avatar) {
            val item = getModel<FansItem>()
            item.userId?.let { userId->
                UpActivity.start(requireContext(), userId)
            }
        }
        adapter.onClick(R.id.btn_focus) {
            val model = getModel<FansItem>()
            followUp(model)
        }
    }

    private fun followUp(model: FansItem) {
        val params = HashMap<String, Any>()
        // Without a userId, the request goes out with no id parameter.
        model.userId?.let {
            params["id"] = it
        }
        val request = RequestRepository.postRequest("user/doFollow", params)
        // On success, the returned ResultBean's status becomes hasFollow, and notifyChange lets
        // the bound row show it. The loading dialog is tied to this fragment's lifecycle.
        flow<ResultBean> { request.collect(FollowUpCollector(this)) }
            .lifecycleLoadingDialog(this, success = {
                model.hasFollow = status
                model.notifyChange()
            })
    }

    override fun remoteRequest(page: Int): Flow<List<FansItem>> {
        // toParamMap turns the filter string into a mutable map before page is added. The url !!
        // throws if that argument is missing.
        val params = arguments?.getString("filter").toParamMap()
        params["page"] = page
        val url = arguments?.getString("url")!!
        //请求接口
        val request = RequestRepository.postRequest(url, params)
        return flow { request.collect(FansRemoteRequestCollector(this)) }
    }

    companion object {
        /**
         * Each value is read back from these keys: layoutId in addItemListType, filter and url in
         * remoteRequest.
         */
        fun newInstance(layoutId: Int, filter: String, url: String): FansListFragment {
            val fragment = FansListFragment()
            fragment.arguments = bundleOf(
                "filter" to filter,
                "url" to url,
                "layoutId" to layoutId
            )
            return fragment
        }
    }

}

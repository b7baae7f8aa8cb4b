/*
 * Shows the user's subscriptions as a paged list. Each page is requested from "user/subscribe",
 * and every response passes through SubscribeRemoteCollector before it reaches the list. Tapping a
 * row opens that user in UpActivity.
 */
package com.media.blued_app.ui.mine.child

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.UpActivity
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeFragment : RemoteListFragment<UserInfo>() {

    /**
     * This map is kept and reused for every page request, so whatever it holds carries over
     * between calls.
     */
    private val params = hashMapOf<String, Any>()

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<UserInfo>(R.layout.item_subscribe_list)
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.root) {
            val item = getModel<UserInfo>()
            // Rows whose userId is null do nothing when tapped.
            item.userId?.let { UpActivity.start(requireContext(), it) }
        }
    }

    override fun remoteRequest(page: Int): Flow<List<UserInfo>> {
        // Overwrites the previous page number. For example, after requesting page 3, the map holds
        // only page = 3.
        params["page"] = page
        val flow = RequestRepository.postRequest("user/subscribe", params)
        // Each raw response body is decoded into the subscribed user list
        return object : Flow<List<UserInfo>> {
            override suspend fun collect(collector: FlowCollector<List<UserInfo>>) {
                // Nothing is collected from the request flow until the returned flow is collected.
                // Each value is then decoded before the downstream collector sees it.
                flow.collect(SubscribeRemoteCollector(collector))
            }
        }
    }
}

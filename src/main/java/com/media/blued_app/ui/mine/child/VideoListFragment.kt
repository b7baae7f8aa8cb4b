package com.media.blued_app.ui.mine.child

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.ext.collectRemote
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoListFragment : RemoteListFragment<MediaItem>() {

    /**
     * Shared across all page requests; only the "page" entry changes between calls.
     */
    private val params = hashMapOf<String, Any>()

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaItem>(R.layout.item_my_video)
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.btn) {
            val item = getModel<MediaItem>()
            val deleteParams = hashMapOf<String, Any>()
            // With no id, the delete request is sent with an empty map.
            item.id?.let { deleteParams["id"] = it }
            val flow = RequestRepository.postRequest("movie/delete", deleteParams)
            // Wraps the raw flow so each body is decrypted before collectRemote receives it.
            val deleteFlow = object : Flow<Any> {
                override suspend fun collect(collector: FlowCollector<Any>) {
                    flow.collect(VideoDeleteCollector(collector))
                }
            }
            // Once deleted on the server, drop the row from the list
            deleteFlow.collectRemote(this@VideoListFragment) {
                // The row is found by its item: by now the holder may show another one. Its index
                // in the data list plus the header rows is its adapter position.
                val index = adapter.mutable.indexOf(item)
                if (index < 0) return@collectRemote
                adapter.mutable.removeAt(index)
                adapter.notifyItemRemoved(index + adapter.headerCount)
            }
        }
        adapter.onClick(R.id.root) {
            val item = getModel<MediaItem>()
            VideoDetailActivity.start(requireContext(), item.id, null)
        }
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        // Overwritten on every call, so the map always carries the page of the latest request.
        params["page"] = page
        val flow = RequestRepository.postRequest("movie/my", params)
        // Each raw response body is decoded into the user's video list
        return object : Flow<List<MediaItem>> {
            override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
                flow.collect(VideoRemoteCollector(collector))
            }
        }
    }
}

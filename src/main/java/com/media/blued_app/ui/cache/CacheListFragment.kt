/*
 * Shows a paged list of the user's download records from the server and drives each row from its
 * local m3u8 download task. A refresh posts the page index to movie/download and decodes the reply
 * through RequestCollector. It keeps only the items whose task param isInvalid does not reject.
 * Binding a row starts a collector on the task's state flow, which rewrites the row's status
 * label, button and progress bar. The delete button and status button act on the task for the same
 * item, obtained again through GlobalScope.download from the item's id, url, cover and name each
 * time.
 */
package com.media.blued_app.ui.cache

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.elnevia.m3u8_download.State
import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.core.clear
import com.elnevia.m3u8_download.core.isInvalid
import com.elnevia.m3u8_download.download
import com.elnevia.m3u8_download.helper.Default
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.media.blued_app.databinding.ItemDownloadBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.removeItem
import com.media.blued_app.net.RequestRepository
import com.media.common.base.abs.AbstractListFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File

class CacheListFragment : AbstractListFragment() {

    /**
     * Always reloads the list; no condition is checked before the pager refreshes.
     */
    @CallSuper
    override fun refreshIfRequested() {
        refresh()
    }

    override fun initViews() {
        super.initViews()
        binding.pager.onRefresh {
            // index is the pager's page number and is sent as the page field, so each pull builds
            // a new request.
            val response = RequestRepository.postRequest("movie/download", hashMapOf("page" to index))
            // The raw response flow is re-emitted through RequestCollector, which decrypts and
            // parses each body into a list of MediaItem before the success block receives it; the
            // last lambda shows the pager's error view.
            flow<List<MediaItem>> { response.collect(RequestCollector(this)) }.lifecycle(
                this@CacheListFragment,
                {
                    val list = ArrayList<MediaItem>()
                    for (item in this) {
                        // A download task is obtained for every item only to check its param; an
                        // item is dropped when isInvalid reports that param as invalid.
                        val task = GlobalScope.download(VideoCache(item.id, item.url, item.imgX, item.name))
                        if (isInvalid(task.param).not()) {
                            list.add(item)
                        }
                    }
                    // hasMore is judged on the filtered list, so both an empty page and a page
                    // where every item was dropped end paging.
                    binding.pager.addData(list, hasMore = { list.isNotEmpty() })
                },
                false,
                null,
                { binding.pager.showError() }
            )
        }
    }

    override fun refresh() {
        binding.pager.refresh()
    }


    override fun addItemListType(
        adapter: BindingAdapter,
        rv: RecyclerView
    ) {
        // Every row is a MediaItem inflated from item_download; bindItem does nothing for any
        // other type.
        adapter.addType<MediaItem>(R.layout.item_download)
    }

    override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        if (item is MediaItem) {
            val binding = vh.getBinding<ItemDownloadBinding>()

            binding.imgCover.apply {
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context).data(item.imgX).target(this).build()
                )
            }
            binding.txtDuration.text = item.duration
            binding.txtTitle.text = item.name

            // region download logic
            // A reused row first stops the collector of the item it showed before.
            (binding.root.tag as? Job)?.cancel()
            // Only an item with a non-empty id gets a task and a state collector; for any other
            // item, the status views are not touched.
            item.id?.let { id ->
                if (id.isNotEmpty()) {
                    val task = GlobalScope.download(VideoCache(item.id, item.url, item.imgX, item.name))

                    // The collector runs in the fragment's lifecycleScope, so it stops with the
                    // fragment. Its job is stored on the item so the Succeed branch can cancel it,
                    // and on the row so the row's next bind can; the item's collector in a row it
                    // left stops here.
                    item.loadingJob?.cancel()
                    item.loadingJob = task.state().onEach {
                        // The bar takes the progress truncated to Int: for example, 42.7 gives 42,
                        // while the Downloading label prints the unconverted percent() value.
                        val percent = it.progress.percent().toInt()
                        when (it) {
                            is State.None -> {
                                binding.txtStatus.text = "NONE"
                                binding.btnStatus.text = "下载"
                                binding.btnStatus.visibility = View.VISIBLE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Waiting -> {
                                binding.txtStatus.text = "等待中"
                                binding.btnStatus.visibility = View.INVISIBLE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Downloading -> {
                                binding.txtStatus.text = "下载中 ${it.progress.percent()}%"
                                binding.btnStatus.text = "暂停"
                                binding.btnStatus.visibility = View.VISIBLE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Merge -> {
                                binding.txtStatus.text = "合并中"
                                binding.btnStatus.visibility = View.GONE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Failed -> {
                                binding.txtStatus.text = "下载失败"
                                binding.btnStatus.text = "重新下载"
                                binding.btnStatus.visibility = View.VISIBLE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Stopped -> {
                                binding.txtStatus.text = "已暂停"
                                binding.btnStatus.text = "继续下载"
                                binding.btnStatus.visibility = View.VISIBLE
                                binding.downloadProgress.progress = percent
                            }

                            is State.Succeed -> {
                                // The collector cancels itself once the task reports Succeed, so
                                // later state changes no longer reach this row.
                                item.loadingJob?.cancel()
                                // localUrl set here is the path that the status button later
                                // passes to the local player.
                                item.localUrl = task.param.filePath
                                binding.txtStatus.text = "下载成功"
                                binding.btnStatus.text = "播放"
                                binding.btnStatus.visibility = View.VISIBLE
                                // The bar is forced to 100 here instead of being read from the
                                // progress value.
                                binding.downloadProgress.progress = 100
                            }
                        }
                    }.launchIn(lifecycleScope)
                    binding.root.tag = item.loadingJob
                }
            }
            // endregion
        }
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(
            R.id.btnDelete,
        ) {
            removeItem(bindingAdapterPosition, adapter)
            val item = getModel<MediaItem>()
            val task = GlobalScope.download(VideoCache(item.id, item.url, item.imgX, item.name))
            // The task is stopped and taken off its queue, and then its stored record keyed by
            // taskId and its folder downloadDir/taskId are deleted.
            task.stop()
            task.config.queue.remove(task)
            // remove the cached record and the downloaded files
            Default.mmkv.removeValueForKey(task.param.taskId)
            File(Default.downloadDir + File.separator + task.param.taskId).clear()

            val response = RequestRepository.postRequest(
                "movie/delDownload",
                hashMapOf("ids" to arrayOf<String>(item.id ?: "").joinToString(","))
            )
            // The delete response is discarded. The row was removed before the request was sent.
            flow<Any> { response.collect(DeleteRequestCollector(this)) }.lifecycle(
                this@CacheListFragment,
                {}
            )
        }

        adapter.onClick(
            R.id.btn_status,
        ) {
            val item = getModel<MediaItem>()
            item.id?.let { id ->
                if (id.isNotEmpty()) {
                    val task =
                        GlobalScope.download(VideoCache(item.id, item.url, item.imgX, item.name))
                    // The action follows the task's current state: Succeed plays item.localUrl,
                    // Waiting or Downloading stops the task, Failed fetches a fresh url and
                    // restarts, and None, Stopped and Merge all fall through to start().
                    if (task.stateHolder().currentState is State.Succeed) {
                        LocalPlayerActivity.start(
                            requireContext(),
                            item.localUrl,
                            true,
                        )
                    } else if (task
                            .stateHolder().currentState is State.Waiting ||
                        task.stateHolder().currentState is State.Downloading
                    ) {
                        task.stop()
                    } else if (task
                            .stateHolder().currentState is State.Failed
                    ) {
                        // reacquire the play url
                        val response = RequestRepository.postRequest("movie/detail", hashMapOf("id" to id))
                        // The detail request shows a loading dialog while it runs, and
                        // ViewDetailCollector decodes its reply.
                        flow<VideoDetail> { response.collect(ViewDetailCollector(this)) }.lifecycleLoadingDialog(
                            this@CacheListFragment,
                            {
                                // A detail without lines has no url to restart with, so the task
                                // stays failed.
                                item.url = playLinks?.firstOrNull()?.playUrl ?: return@lifecycleLoadingDialog
                                // The new url goes into the task param and is also saved as JSON
                                // in MMKV under the cache's task key, so the stored record holds
                                // the link that start() will use.
                                task.param.m3u8Link = item.url
                                val cache = VideoCache(task.param.taskId, item.url, task.param.cover, task.param.name)
                                Default.mmkv.encode(cache.task, Gson().toJson(cache))
                                task.start()
                            }
                        )
                    } else {
                        task.start()
                    }
                }
            }
        }
    }
}

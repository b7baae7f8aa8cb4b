/*
 * Lists finished downloads found under the downloader's cache directory and opens a selected one
 * in LocalPlayerActivity. Each refresh scans that directory, builds a VideoCache for every folder
 * that holds a playlist, and replaces the list's models. autoRefresh runs the first scan when the
 * screen opens. The playlist and the cover are read by fixed file names inside each task folder.
 */
package com.media.blued_app.ui.cache

import coil.load
import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.helper.Default
import com.elnevia.m3u8_download.utils.logCount
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.databinding.ItemOfflineLayoutBinding
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.io.File

class OfflineFragment : BaseFragment<RefreshListLayoutBinding>() {

    override fun initViews() {
        binding.list.run {
            linear()
            setup {
                addType<VideoCache>(R.layout.item_offline_layout)
                onClick(R.id.btn_status) {
                    val item = getModel<VideoCache>()
                    // For task abc this opens cacheDir/abc/local.m3u8 with the cache flag set to
                    // true.
                    LocalPlayerActivity.start(
                        requireContext(),
                        Default.cacheDir + File.separator + item.task + File.separator + "local.m3u8",
                        true
                    )
                }
                onBind {
                    val item = getModel<VideoCache>()
                    val itemBinding = getBinding<ItemOfflineLayoutBinding>()
                    itemBinding.txtStatus.setText("下载完成")
                    itemBinding.btnStatus.setText("播放")
                    itemBinding.txtTitle.setText(item.name)
                    itemBinding.imgCover.load(File(Default.cacheDir + File.separator + item.task + File.separator + "cover.png"))
                }
            }
        }
        binding.pager.setEnableLoadMore(false)
        binding.pager.onRefresh {
            // Holds the calling thread for 400 ms and ends the refresh indicator before the scan
            // below runs.
            runBlocking {
                delay(400)
                binding.pager.finish(true)
            }
            val caches: ArrayList<VideoCache> = arrayListOf()
            // A download directory counts as finished once it holds an m3u8 playlist. A folder
            // that cannot be listed counts as empty.
            File(Default.cacheDir).listFiles().orEmpty().forEach {
                if (it.isDirectory) {
                    if (it.listFiles().orEmpty().any { item -> item.name.endsWith(".m3u8") }) {
                        // Only the folder name is passed in; the other three fields start blank
                        // and syncCache runs before the entry is added.
                        VideoCache(it.name, "", "", "").run {
                            syncCache()
                            caches += this
                        }
                    }
                }
            }
            logCount(caches.size)
            // The list is replaced rather than merged, so folders that were deleted since the last
            // scan drop out.
            binding.list.models = caches

        }
        binding.pager.autoRefresh()
    }
}

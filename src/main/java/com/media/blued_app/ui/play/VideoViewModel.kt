package com.media.blued_app.ui.play

import androidx.lifecycle.MutableLiveData
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.entity.VideoLine
import com.media.blued_app.net.RequestRepository
import com.media.common.base.ext.lifecycle
import com.media.common.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoViewModel : BaseViewModel() {
    val videoDetail = MutableLiveData<VideoDetail>()
    val videoLine = MutableLiveData<VideoLine>()
    /**
     * favoriteState, loveState and followUp read false until a load or toggle result arrives.
     */
    val favoriteState = MutableLiveData(false)
    val loveState = MutableLiveData(false)
    val followUp = MutableLiveData(false)

    /** Loads the detail of video [id] on line (episode) [linkId]; null or "" leaves the line to the server. */
    fun load(id: String, linkId: String?) {
        val upstream = RequestRepository.postRequest("movie/detail", mapOf("id" to id, "link_id" to linkId?.ifEmpty { null }))
        object : Flow<VideoDetail> {
            override suspend fun collect(collector: FlowCollector<VideoDetail>) {
                upstream.collect(LoadFlowCollector(collector))
            }
        }.lifecycle(this, LoadResultHandler(this))
    }

    /** Toggles the favourite of the loaded video; the server's answer becomes favoriteState. */
    fun favorite() {
        val upstream = RequestRepository.postRequest("movie/doFavorite", mapOf("id" to videoDetail.value?.videoId))
        object : Flow<ResultBean> {
            override suspend fun collect(collector: FlowCollector<ResultBean>) {
                upstream.collect(FavoriteFlowCollector(collector))
            }
        }.lifecycle(this, FavoriteResultHandler(this))
    }

    /** Toggles the like of the loaded video; the server's answer becomes loveState. */
    fun love() {
        val upstream = RequestRepository.postRequest("movie/doLove", mapOf("id" to videoDetail.value?.videoId))
        object : Flow<ResultBean> {
            override suspend fun collect(collector: FlowCollector<ResultBean>) {
                upstream.collect(LoveFlowCollector(collector))
            }
        }.lifecycle(this, LoveResultHandler(this))
    }
}

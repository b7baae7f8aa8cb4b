package com.media.blued_app.ui.play

import androidx.lifecycle.MutableLiveData
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.entity.VideoLine
import com.media.common.base.viewmodel.BaseViewModel

class VideoViewModel : BaseViewModel() {
    val videoDetail = MutableLiveData<VideoDetail>()
    val videoLine = MutableLiveData<VideoLine>()
    /**
     * favorite, love and followUp read false until a load or toggle result arrives.
     */
    val favorite = MutableLiveData(false)
    val love = MutableLiveData(false)
    val followUp = MutableLiveData(false)
}

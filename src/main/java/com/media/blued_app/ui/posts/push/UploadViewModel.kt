package com.media.blued_app.ui.posts.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.media.blued_app.entity.AIConfig
import com.media.blued_app.entity.TagItem
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.net.RequestRepository
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLaunch
import com.media.common.base.viewmodel.BaseViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UploadViewModel : BaseViewModel() {
    val uploadedFiles = ArrayList<TagItem>()
    val uploadStatus = MutableLiveData<UploadStatus>()
    val publishing = MutableLiveData<Boolean>()
    val aiConfig = MutableLiveData<AIConfig>()

    fun postCategories(isUpVideo:Boolean): Flow<List<TagItem>> = flow {
        // A non-empty cache answers at once without a network request, and isUpVideo is not
        // consulted on that path.
        if (uploadedFiles.isNotEmpty()) {
            emit(uploadedFiles)
            return@flow
        }
        val result = remoteCategory(isUpVideo)
        emit(result)
    }

    /**
     * 请求远程分类，结果返回前挂起
     */
    private suspend fun remoteCategory(isUpVideo: Boolean): List<TagItem> = suspendCancellableCoroutine { continuation ->
        val  server = if(isUpVideo){
            "movie/tags"
        }else{
            "post/categories"
        }     //get category list
        RequestRepository.post<List<TagItem>>(server)
            .lifecycleLaunch(this) {
                // The cache is filled before resuming, so later calls take the cached path above.
                uploadedFiles.addAll(it)
                continuation.resume(it)
            }
    }

    /**
     *发布帖子：先上传视频和图片，再提交帖子内容
     */
    fun publishPost(
        tagId: String,
        title: String,
        content: String?,
        price: String?,
        isUpVideo:Boolean,
        imageList: List<String>?,
        videoPath: String?
    ) {
        // flatMapConcat keeps a strict order: video upload, then image upload, then the post
        // request. Each step starts only after the previous one emits.
        viewModelScope.launch {
            uploadVideo(videoPath)
                .flatMapConcat { videoFile ->
                    uploadFile(imageList).map { imgList ->
                        Pair(videoFile, imgList)
                    }
                }.flatMapConcat { publishPostBlock(isUpVideo, tagId, title, content, price) }
                .catch {
                // This catches failures from either upload or the post request. Errors thrown
                // inside collect are not caught here.
                publishErrorHandler()
            }.collect {
                publishCollector()
            }
        }
    }

    /**
     * Wrapping in flow defers uploadVideoBlock until collection, so nothing uploads before
     * publishPost collects.
     */
    private fun uploadVideo(videoPath: String?): Flow<Any?> = flow {
        emitAll(uploadVideoBlock(videoPath))
    }

    /**
     * 上传文件
     */
    private fun uploadFile(list: List<String>?): Flow<Any?> = flow {
        emitAll(uploadFileBlock(list))
    }

    /**
     * 获取ai生成文字基础参数
     */
    fun fetch() {
        RequestRepository.post<AIConfig>("post/aiConfigs")
            .lifecycle(this) {
                aiConfig.value = this
            }
    }

}

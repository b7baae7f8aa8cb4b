package com.media.blued_app.ui.posts.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.media.blued_app.GlobalData
import com.media.blued_app.entity.AIConfig
import com.media.blued_app.entity.TagItem
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.net.FileUpload
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.repository.UploadImpl
import com.media.common.base.ext.lifecycle
import com.media.common.base.util.ToastUtil
import com.media.common.base.viewmodel.BaseViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UploadViewModel : BaseViewModel() {
    val categories = ArrayList<TagItem>()
    val uploadStatus = MutableLiveData<UploadStatus>()
    val publishing = MutableLiveData<Boolean>()
    val aiConfig = MutableLiveData<AIConfig>()

    fun loadPostCategories(isUpVideo:Boolean): Flow<List<TagItem>> = flow {
        // A non-empty cache answers at once without a network request, and isUpVideo is not
        // consulted on that path.
        if (categories.isNotEmpty()) {
            emit(categories)
            return@flow
        }
        val result = remoteCategory(isUpVideo)
        emit(result)
    }

    /**
     * 请求远程分类，结果返回前挂起; a failed request resumes with its error, for the caller to show.
     */
    private suspend fun remoteCategory(isUpVideo: Boolean): List<TagItem> = suspendCancellableCoroutine { continuation ->
        val  server = if(isUpVideo){
            "movie/tags"
        }else{
            "post/categories"
        }     //get category list
        RequestRepository.post<List<TagItem>>(server)
            .lifecycle(this, {
                // The cache is filled before resuming, so later calls take the cached path above.
                categories.addAll(this)
                continuation.resume(this)
            }, false, error = { continuation.resumeWithException(it) })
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
                publishErrorHandler(it)
            }.collect {
                onPublished()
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
    fun fetchAiConfig() {
        RequestRepository.post<AIConfig>("post/aiConfigs")
            .lifecycle(this) {
                aiConfig.value = this
            }
    }


    /** The id of the video uploaded by [uploadVideoBlock], if any. */
    private var videoId: String? = null

    /** The ids of the images uploaded by [uploadFileBlock], in order. */
    private val imageIds = ArrayList<String>()

    /** Uploads one file in chunks, passing its states on to [uploadStatus]; emits its id. */
    private fun uploadOne(path: String, isVideo: Boolean, index: Int = 0, count: Int = 1): Flow<String> = flow {
        FileUpload(GlobalData.userInfo?.userId ?: "", path, if (isVideo) "video" else "image", UploadImpl())
            .startUpload().collect { status ->
                when (status) {
                    is UploadStatus.Success -> {
                        // Images report how many of them are done, a video its bytes.
                        uploadStatus.value = if (isVideo) status else UploadStatus.Progress(index + 1L, count.toLong(), false)
                        emit(status.uploadId ?: "")
                    }
                    is UploadStatus.Error -> throw status.error
                    is UploadStatus.Start -> if (isVideo || index == 0) uploadStatus.value = status
                    is UploadStatus.Progress -> if (isVideo) uploadStatus.value = status
                }
            }
    }

    /** Uploads the video, when there is one; emits its id or null. */
    private fun uploadVideoBlock(videoPath: String?): Flow<String?> = flow {
        videoId = null
        if (videoPath.isNullOrEmpty()) {
            emit(null)
            return@flow
        }
        uploadOne(videoPath, true).collect {
            videoId = it
            emit(it)
        }
    }

    /** Uploads the images one after another; emits their ids. */
    private fun uploadFileBlock(list: List<String>?): Flow<List<String>> = flow {
        imageIds.clear()
        list.orEmpty().forEachIndexed { index, path ->
            uploadOne(path, false, index, list!!.size).collect { imageIds.add(it) }
        }
        uploadStatus.value = UploadStatus.Success(imageIds.joinToString(","))
        emit(imageIds.toList())
    }

    /** The post with the uploaded files: a video to movie/doPost, a post to post/doPost. */
    private fun publishPostBlock(
        isUpVideo: Boolean,
        tagId: String,
        title: String,
        content: String?,
        price: String?
    ): Flow<Any> {
        val params = hashMapOf<String, Any?>(
            "tag_ids" to tagId, "title" to title, "content" to content, "money" to price,
            "images" to imageIds.joinToString(","), "video" to videoId
        )
        val request = RequestRepository.postRequest(if (isUpVideo) "movie/doPost" else "post/doPost", params)
        return if (isUpVideo) flow { request.collect(VideoPublishCollector(this)) }
        else flow { request.collect(PostPublishCollector(this)) }
    }

    private fun publishErrorHandler(e: Throwable) {
        uploadStatus.value = UploadStatus.Error(e)
        ToastUtil.show(e.message)
        publishing.value = false
    }

    private fun onPublished() {
        publishing.value = true
    }

    /** AI face swap on photos: uploads the face photos and the photos, then asks post/doAi. */
    fun publishFace(faces: List<String>, images: List<String>, content: String, publicFlag: String) {
        viewModelScope.launch {
            uploadFileBlock(faces + images).flatMapConcat {
                val request = RequestRepository.postRequest(
                    "post/doAi", mapOf(
                        "type" to "change", "face_images" to it.take(faces.size).joinToString(","),
                        "images" to it.drop(faces.size).joinToString(","), "content" to content, "is_public" to publicFlag
                    )
                )
                flow { request.collect(AiImageCollector(this)) }
            }.catch { publishErrorHandler(it) }.collect { onPublished() }
        }
    }

    /** AI face swap on a template video: uploads the face photos, then asks post/doAi. */
    fun publishVideo(paths: List<String>, content: String, publicFlag: String, imageValue: String, videoValue: String) {
        viewModelScope.launch {
            uploadFileBlock(paths).flatMapConcat {
                val request = RequestRepository.postRequest(
                    "post/doAi", mapOf(
                        "type" to "change_video", "face_images" to it.joinToString(","), "content" to content,
                        "is_public" to publicFlag, "image_value" to imageValue, "video_value" to videoValue
                    )
                )
                flow { request.collect(AiVideoCollector(this)) }
            }.catch { publishErrorHandler(it) }.collect { onPublished() }
        }
    }

    /** AI undress on photos ("quyi") or AI drawing from a text ("huihua"), through post/doAi. */
    fun publishClothing(type: String, images: List<String>, content: String, num: String, publicFlag: String) {
        viewModelScope.launch {
            uploadFileBlock(images).flatMapConcat {
                val request = RequestRepository.postRequest(
                    "post/doAi", mapOf(
                        "type" to type, "images" to it.joinToString(","), "content" to content,
                        "num" to num, "is_public" to publicFlag
                    )
                )
                flow { request.collect(AiImageCollector(this)) }
            }.catch { publishErrorHandler(it) }.collect { onPublished() }
        }
    }
}

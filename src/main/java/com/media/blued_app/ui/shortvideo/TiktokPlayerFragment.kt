/*
 * Shows one short video with its author, tags and action buttons, and plays it. The MediaItem
 * arrives through bindEntity. initViews draws the basic fields and sets default button states,
 * then requestMediaInfo fetches the video detail from movie/detail. When the detail arrives, the
 * player is reset, set up and started, and the counts, follow, like, favourite and paywall badge
 * are filled in. Each action button posts a request and copies the returned status into both
 * mediaItem.videoDetail and the button. showPaywall chooses a coin-purchase dialog or a VIP
 * dialog, and a completed purchase runs requestMediaInfo again.
 */
package com.media.blued_app.ui.shortvideo

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.google.gson.reflect.TypeToken
import com.media.blued_app.GlobalData
import com.media.blued_app.adapter.TagAdapter
import com.media.blued_app.databinding.FragmentTiktokPlayerBinding
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.dialog.CommentDialog
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mine.ShareActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.mine.VipActivity
import com.media.blued_app.widget.ShortVideoPlayer
import com.media.common.base.Configs
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.app.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.smart.adapter.interf.SmartFragmentImpl
import com.smart.adapter.interf.SmartFragmentTypeExEntity
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.map

/**
 * TikTok 风格视频播放页 Fragment
 * 职责：视频播放控制 + UI 交互（点赞、收藏、评论、分享等）
 */
@OptIn(ExperimentalStdlibApi::class)
class TiktokPlayerFragment : BaseFragment<FragmentTiktokPlayerBinding>(), SmartFragmentImpl {


    /**
     * Set only by bindEntity. It is lateinit, so initViews, onResume and every request need
     * bindEntity to have run first, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mediaItem: MediaItem  // 当前视频数据

    var savedPosition: Long = 0L

    /** Whether the info and action panels show; the detail toggle flips it. */
    private var panelsShown = true

    /**
     * Draws what the bound item already holds and sets the buttons to neutral defaults, then
     * starts the detail request whose response overwrites those defaults.
     */
    override fun initViews() {
        bodyBinding {
            // 基础信息
            imgAvatar.loadImage(mediaItem.videoUser?.avatar)
            txtContent.text = mediaItem.name

            // 标签列表（横向，间距 3）
            rv.linear(RecyclerView.HORIZONTAL)
            // dp2px scales 3 dp by the screen density, so a 3.0-density screen gets about 9 px
            // between tags.
            rv.dividerSpace(SizeUtils.dp2px(3f), DividerOrientation.HORIZONTAL)
            // The adapter starts empty. Its data is replaced when requestMediaInfo assigns
            // rv.models from the detail's tags.
            rv.adapter = TagAdapter()

            // 默认数字
            btnLike.text = "0"
        }

        // 根据展开状态显示左右区域
        showOrHide()

        // 初始化其他状态
        setLiked(false)
        setCollected(false)
        setFollowVisible(false)


        // 加载视频信息
        requestMediaInfo()
    }

    /** 展开时显示左右区域，收起时只保留切换按钮（isSelected=true） */
    private fun showOrHide() = bodyBinding {
        // Both panels follow the same flag. The toggle is selected exactly when they are hidden.
        llRight.isVisible = panelsShown
        clLeft.isVisible = panelsShown
        imgDetailToggle.isSelected = !panelsShown
    }

    /** 设置点赞状态 */
    fun setLiked(isLiked: Boolean) = bodyBinding {
        btnLike.isSelected = isLiked
    }

    /** 设置收藏状态 */
    fun setCollected(isCollected: Boolean) = bodyBinding {
        btnCollect.isSelected = isCollected
        btnCollect.text = if (isCollected) "已收藏" else "收藏"
    }

    /** 设置关注按钮显示 */
    fun setFollowVisible(isFollowed: Boolean) = bodyBinding {
        // The argument means "already followed", so passing true hides the follow button and false
        // shows it.
        ivFollow.isVisible = !isFollowed
    }

    /** 开始播放：设置播放地址后延迟 800ms 执行启动任务 */
    fun startPlayback() {
        // The URL comes from the line that requestMediaInfo chose as selectedLine, sent with the
        // CDN header from the global system info.
        binding.playerView.setUpVideo(
            mediaItem.videoDetail?.selectedLine?.playUrl,
            GlobalData.systemInfo?.cdnHeader
        )
        // Each call posts a new task, so two calls within 800 ms queue two StartPlaybackTask runs
        // on the same player.
        binding.playerView.postDelayed(StartPlaybackTask(binding.playerView, this@TiktokPlayerFragment), 800)
    }

    override fun onPause() {
        super.onPause()
        // 使用GSYVideoManager的onPause管理播放器
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is not on screen, so it must not resume or restart playback.
        if (isHidden) return

        // 恢复播放逻辑
        if (mediaItem.isPlayable) {
            val player = binding.playerView
            // Only paused and never-started players are acted on. Any other state, such as playing
            // or completed, is left unchanged.
            when (player.currentPlayer.currentState) {
                // 暂停 -> 恢复
                GSYVideoView.CURRENT_STATE_PAUSE -> GSYVideoManager.onResume()
                // 未初始化 -> 重新播放
                GSYVideoView.CURRENT_STATE_NORMAL -> startPlayback()
            }
        } else {
            // 不可播放 -> 重新请求数据
            requestMediaInfo()
        }
    }


    /**
     * 加载视频的基础信息和详情
     */
    fun requestMediaInfo() {
        val params = HashMap<String, Any>()
        // A null id is left out, so the request is posted with no id at all.
        mediaItem.id?.let { params["id"] = it }
        RequestRepository.postRequest("movie/detail", params)
            .map { body ->
                val type = typeOf<VideoDetail>().javaType
                // Builds a Gson adapter for the reflected VideoDetail type. The converter uses it
                // to turn the raw response body into the VideoDetail passed to the lambda below.
                AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                    .convert(body) as VideoDetail
            }
            .lifecycle(this) {
                // Inside this lambda, this is the new VideoDetail. It is stored first because the
                // callbacks, showPaywall and startPlayback all read it through mediaItem.
                mediaItem.videoDetail = this
                val playLinkList = playLinks
                // A null or empty playLinks leaves selectedLine null.
                selectedLine = playLinkList?.firstOrNull()
                // 初始化播放器
                bodyBinding {
                    // This runs again after a purchase (and on resume for an item that is not
                    // playable), so the reused player is reset before its tag, cover and
                    // callbacks are set again.
                    playerView.resetPlayer()
                    // This tag is temporary. It is replaced by videoDetail.videoId further down.
                    playerView.setPlayTag(mediaItem.id)
                    playerView.setCoverUrl(mediaItem.imgX)
                    playerView.setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any) {
                            super.onAutoComplete(url, *objects)
                            // The code expects the player as the second extra argument of the
                            // callback. Any other object there makes the cast throw.
                            val videoPlayer = objects[1] as ShortVideoPlayer
                            val position = videoPlayer.gsyVideoManager.currentPosition
                            // Positions are in milliseconds and only positive ones are reported.
                            // For example, 65,400 ms is sent as time "65".
                            if (position > 0) {
                                mediaItem.videoDetail?.playLinks?.let { links ->
                                    val videoLine = links.first()
                                    val historyParams = HashMap<String, Any>()
                                    // 只写入非空参数
                                    listOf(
                                        "id" to mediaItem.id,
                                        "time" to (position / 1000).toString(),
                                        "link_id" to videoLine.linkId
                                    ).forEach { (key, value) ->
                                        value?.let { nonNullValue -> historyParams[key] = nonNullValue }
                                    }
                                    // The response is converted and then ignored. The empty lambda
                                    // only ties the request to the fragment's lifecycle.
                                    RequestRepository.postRequest("movie/doHistory", historyParams)
                                        .map { body ->
                                            val type = typeOf<Any>().javaType
                                            AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                                                .convert(body) as Any
                                        }
                                        .lifecycle(this@TiktokPlayerFragment) { }
                                }
                            }
                            // 检查是否可播放
                            if (mediaItem.videoDetail?.isPlayable() != true) {
                                // Runs after the history post is queued, so a video that is not
                                // fully playable ends in the paywall dialog.
                                showPaywall(this@TiktokPlayerFragment)
                            }
                        }

                        override fun onComplete(url: String?, vararg objects: Any) {
                            super.onComplete(url, *objects)
                            val videoPlayer = objects[1] as ShortVideoPlayer
                        }
                    })
                    // The listener receives both the binding and the fragment, so it can update
                    // views and read mediaItem while playback runs.
                    playerView.setGSYVideoProgressListener(PlayProgressListener(this@bodyBinding, this@TiktokPlayerFragment))

                    val videoDetail = mediaItem.videoDetail
                    // 视频详情为空，显示默认状态
                    if (videoDetail == null) {
                        setLiked(false)
                        setFollowVisible(false)
                        playerView.setPlayTag(null)
                        playerView.onVideoPause()
                    } else {
                        // 用户信息
                        txtName.text = "@${videoDetail.videoUser?.nickname}"
                        imgAvatar.loadImage(videoDetail.videoUser?.avatar)
                        ivFollow.isVisible = videoDetail.videoUser?.isFollow != true
                        btnLike.setText(videoDetail.love)
                        btnComment.setText(videoDetail.comment)
                        btnCollect.text = if (videoDetail.hasFavorite == true) "已收藏" else "收藏"
                        btnCollect.isSelected = videoDetail.hasFavorite
                        // 播放元素
                        playerView.setPlayTag(videoDetail.videoId)
                        rv.models = videoDetail.tags
                        // 更新状态
                        setFollowVisible(videoDetail.videoUser?.isFollow == true)
                        setLiked(videoDetail.hasLove)
                        // VIP/金币标签
                        txtType.setBackgroundResource(
                            if (videoDetail.isNeedVip()) R.drawable.btn_blue_bg else R.drawable.btn_yellow_bg
                        )
                        // The badge appears only when the detail is not playable. Its text is the
                        // server's playError, and it is selected when a coin purchase is needed.
                        txtType.isVisible = !videoDetail.isPlayable()
                        txtType.text = videoDetail.playError
                        txtType.isSelected = videoDetail.isNeedBuy()

                        setLiked(videoDetail.hasLove)
                        // 开始播放
                        startPlayback()
                    }
                }
            }

    }

    override fun bindEvent() = bodyBinding {

        // 作者头像 -> 跳转作者页
        imgAvatar.onClick {
            // Without a userId, the tap does nothing.
            mediaItem.userId?.let { userId -> UpActivity.start(requireContext(), userId) }
        }
        // 关注按钮 -> 关注用户
        ivFollow.onClick {
            mediaItem.userId?.let { userId ->
                val params = HashMap<String, Any>()
                params["id"] = userId
                RequestRepository.postRequest("user/doFollow", params)
                    .map { body ->
                        val type = typeOf<ResultBean>().javaType
                        AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                            .convert(body) as ResultBean
                    }
                    .lifecycleLoadingDialog(this@TiktokPlayerFragment) {
                        // The follow state returned by the server is stored and also drives the
                        // button. Returning true hides it. Without a loaded detail only the
                        // button follows it.
                        mediaItem.videoDetail?.videoUser?.isFollow = status
                        // A server status of true means followed, which hides the button.
                        setFollowVisible(status)
                    }
            }
        }

        // 点赞按钮 -> 点赞/取消点赞视频
        btnLike.onClick {
            val params = HashMap<String, Any>()
            mediaItem.id?.let { params["id"] = it }
            RequestRepository.postRequest("movie/doLove", params)
                .map { body ->
                    val type = typeOf<ResultBean>().javaType
                    AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                        .convert(body) as ResultBean
                }
                .lifecycle(this@TiktokPlayerFragment) {
                    // Nothing is toggled locally. The button changes only when the server replies,
                    // and then shows whatever status it returned.
                    mediaItem.videoDetail?.hasLove = status
                    setLiked(status)
                }
        }


        // 收藏按钮 -> 收藏/取消收藏视频
        btnCollect.onClick {
            val params = HashMap<String, Any>()
            mediaItem.id?.let { params["id"] = it }
            RequestRepository.postRequest("movie/doFavorite", params)
                .map { body ->
                    val type = typeOf<ResultBean>().javaType
                    AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                        .convert(body) as ResultBean
                }
                .lifecycle(this@TiktokPlayerFragment) {
                    // Same pattern as the like button: the stored favourite flag and the label
                    // both come from the server's status.
                    mediaItem.videoDetail?.hasFavorite = status
                    setCollected(status)
                }
        }

        // 点击VIP标识 -> 显示付费提示
        txtType.onClick {
            showPaywall(this@TiktokPlayerFragment)
        }

        // 评论按钮 -> 打开评论弹窗
        btnComment.onClick {
            CommentDialog(mediaItem.id ?: "").showDialog(childFragmentManager, "comment")
        }

        // 分享按钮 -> 跳转分享页
        btnShare.onClick { ShareActivity.start(requireContext()) }

        // 展开/收起详情：切换左侧信息区和右侧操作区可见性
        imgDetailToggle.onClick {
            // The flag lives only in this fragment instance, so a recreated fragment starts with
            // the panels shown again.
            panelsShown = !panelsShown
            showOrHide()
        }

    }

    /**
     * Any entity that is not a MediaItem makes the cast throw ClassCastException.
     */
    override fun bindEntity(entity: SmartFragmentTypeExEntity) { mediaItem = entity as MediaItem }

    companion object{
        const val INITIAL_INDEX = 0

        /**
         * 显示付费提示弹窗
         * 根据视频是否需要 VIP 或金币购买，使用不同的提示样式
         */
        fun showPaywall(fragment: TiktokPlayerFragment) {
            // The purchase case is checked first. The VIP dialog appears only when a detail exists
            // and does not need buying. With no detail, no dialog is shown.
            if (fragment.mediaItem.videoDetail?.isNeedBuy() == true) {
                // 需要金币购买 -> 显示"立即购买"弹窗
                fragment.mediaItem.videoDetail?.let {
                    BaseDialog(null).run {
                        setTitle("温馨提示")
                        setContent(
                            "支持原创，支持作者！\n" +
                                    "支付${it.money}金币解锁观看完整版。",
                            false,
                            true
                        )
                        setNegativeButton("取消") { }
                        setPositiveButton("立即购买") {
                            // Only non-null values are sent, so a missing videoId or missing
                            // selected line drops that key from the request.
                            val params = HashMap<String, Any>()
                            // 只写入非空参数
                            listOf(
                                "id" to it.videoId,
                                "link_id" to it.selectedLine?.linkId
                            ).forEach { (key, value) ->
                                value?.let { nonNullValue -> params[key] = nonNullValue }
                            }
                            RequestRepository.postRequest("movie/doBuy", params)
                                .map { body ->
                                    val type = typeOf<Any>().javaType
                                    AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type)
                                        .convert(body) as Any
                                }
                                .lifecycle(fragment) { fragment.requestMediaInfo() }
                        }
                        onDismissListener = { }
                        showDialog(fragment.childFragmentManager, "official")
                    }
                }
            } else if (fragment.mediaItem.videoDetail != null) {
                // 需要 VIP 才能观看
                BaseDialog(null).run {
                    setTitle("温馨提示")
                    setContent(
                        "本视频完整版仅限VIP浏览，\n" +
                                "升级会员后可享受更多特权。",
                        false,
                        true
                    )
                    setNegativeButton("取消") { }
                    // This only opens the VIP screen. When the user returns, onResume requests the
                    // detail again if mediaItem.isPlayable is still false.
                    setPositiveButton("开通VIP") { VipActivity.start(fragment.requireContext()) }
                    onDismissListener = { }
                    showDialog(fragment.childFragmentManager, "official")
                }
            }
        }
    }



}

/*
 * Plays a novel's chapters as audio through a bound AudioService, with a chapter drawer, previous
 * and next buttons, a seek bar and a spinning cover. initData binds the service and calls retry.
 * retry loads the novel detail, which fills the chapter list, title and cover, then loads the
 * launch chapter and hands its content to the player. The chapter list, chapterIndex and
 * musicPlayer are shared by the drawer, the buttons and fetchChapter. Once the player reports it
 * is prepared, the cover starts rotating and updateProgress reschedules itself every second
 * through weakHandler until onDestroy clears its messages.
 */
package com.media.blued_app.ui.mh.novel

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.drake.brv.utils.linear
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.databinding.ActivityNovelPlayBinding
import com.media.blued_app.dialog.AlarmDialog
import com.media.blued_app.dialog.SpeedDialog
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.entity.NovelItem
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.loadImage
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.service.AudioService
import com.media.blued_app.service.IMusicPlayer
import com.media.blued_app.ui.mine.ShareActivity
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import com.zhenplay.customseekbar.app_kotlin.CustomSeekBar
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class NovelPlayActivity : BaseActivity<ActivityNovelPlayBinding>() {

    companion object {

        /**
         * "id" is the chapter to start on: it is sent to novel/chapterDetail and matched against
         * chapter ids. "parent" is the novel whose detail and chapter list are loaded.
         */
        fun start(context: Context, id: String, parent: String) {
            val starter = Intent(context, NovelPlayActivity::class.java)
                .putExtra("id", id)
                .putExtra("parent", parent)
            context.startActivity(starter)
        }
    }

    /**
     * Null when the extra is missing; the first chapterDetail request then carries no id.
     */
    private val videoId by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Read by retry for novel/detail and unwrapped with !! when chapterAdapter is first created.
     */
    private val parentId by lazy {
        intent.getStringExtra("parent")
    }

    /**
     * Filled by SetDataAction from the same list given to chapterAdapter, so an adapter position
     * is also an index here.
     */
    private val chapters by lazy { ArrayList<ChapterItem>() }

    /**
     * Stays -1 until the detail arrives and a chapter's id equals videoId, and stays -1 if none
     * does.
     */
    private var chapterIndex = -1

    private val weakHandler by lazy { WeakReferenceHandler() }

    /**
     * Binding is asynchronous, so musicPlayer can still be null when the first chapter arrives;
     * every use goes through ?.
     */
    private val serviceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                musicPlayer = service as AudioService.MusicControl
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                musicPlayer = null
            }
        }
    }

    var musicPlayer: IMusicPlayer? = null

    /**
     * retry is called without waiting for the connection; only calls made through musicPlayer?.
     * depend on it being bound.
     */
    override fun initData() {
        bindService(
            Intent(this, AudioService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        retry()
    }

    /**
     * Pending messages are removed first, so the one-second progress loop stops before the service
     * is unbound.
     */
    override fun onDestroy() {
        super.onDestroy()
        weakHandler.removeCallbacksAndMessages(null)
        unbindService(serviceConnection)
    }

    /**
     * Restarts progress polling only once the player is bound.
     */
    override fun onResume() {
        super.onResume()
        if (musicPlayer == null) return
        weakHandler.sendEmptyMessage(1)
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun useTitleBar() = false

    override fun initViews() {
        bodyBinding {
            ivStart.play()
            titleLeftIcon.onClick {
                finish()
            }
            titleRight.onClick {
                ShareActivity.start(this@NovelPlayActivity)
            }
            rvChapter.linear()
            rvChapter.adapter = chapterAdapter
            btnList.onClick {
                drawerLayout.openDrawer(Gravity.RIGHT)
            }
            // The index is changed before the request; the button states are refreshed only when
            // the new chapter's response arrives.
            ivRewind.onClick {
                chapterIndex--
                val id = chapters[chapterIndex].id
                fetchChapter(id!!)
            }
            ivForward.onClick {
                //下一章
                chapterIndex++
                val id = chapters[chapterIndex].id
                fetchChapter(id!!)
            }

            // Both values handed to the callback are ignored.
            btnAlarm.onClick {
                AlarmDialog(this@NovelPlayActivity) { _, _ -> }.show()
            }

            // Shows 1F when unbound; a picked speed is applied only if bound.
            btnSpeed.onClick {
                val speed = musicPlayer?.getSpeed() ?: 1F
                SpeedDialog(this@NovelPlayActivity, speed) {
                    musicPlayer?.setSpeed(it)
                }.show()
            }

            // The bar counts seconds and the player milliseconds: progress 90 seeks to 90000.
            seekBar.setProgressListener(object :
                CustomSeekBar.IProgressListener {
                override fun onProgressChanged(progress: Int) {
                    //seek
                    musicPlayer?.seekTo(progress * 1000)
                }
            })

            // The branch is chosen from isPlaying before pause() is called; a null player falls
            // into else.
            ivStart.onClick {
                when (musicPlayer?.isPlaying()) {
                    false -> {
                        ivStart.play()
                        rotationAnimator.resume()
                    }
                    else -> {
                        ivStart.pause()
                        rotationAnimator.pause()
                    }
                }
                musicPlayer?.pause()
            }
        }
    }

    /**
     * Posts novel/chapterDetail and decrypts the reply with FetchChapterCollector. The name is set
     * on the UI thread, the previous and next buttons are refreshed, and the content is played,
     * with "" when it is null.
     */
    private fun fetchChapter(id: String) {
        val chapterResponse = RequestRepository.postRequest("novel/chapterDetail", HashMap<String, Any>().apply {
            put("id", id)
        })
        flow<NovelItem> { chapterResponse.collect(FetchChapterCollector(this)) }.lifecycle(this, {
            val name = chapter?.name
            this@NovelPlayActivity.runOnUiThread {
                bodyBinding {
                    txtName.text = name
                }
            }
            bodyBinding(ShowPreOrNextAction(this@NovelPlayActivity))

            // Duration is in milliseconds: 185000 gives a bar of 185 seconds. With no player the
            // fallback of 100 gives 0.
            musicPlayer?.play(chapter?.content ?: "", prepareCallback = {
                rotationAnimator.start()
                val totalDuration = musicPlayer?.getDuration() ?: 100
                with(binding) {
                    seekBar.maxProgress = totalDuration / 1000
                    seekBar.progressBarHeight =
                        4F
                    seekBar.cacheProgressBarHeight = 4.5F
                    seekBar.progressBarColor = R.color.colorAccent
                    seekBar.cacheProgressBarColor = R.color.edit_hint_color
                    seekBar.textBgColor = android.R.color.white
                    seekBar.textColor = android.R.color.black
                    seekBar.textSize = 10
                }
                updateProgress()
            }, errorCallback = {})
        })
    }

    /**
     * Loads the detail and then, through flatMapLatest, the launch chapter. SetDataAction is
     * posted to the UI thread before the chapter request is built. A newer detail emission cancels
     * the chapter flow started for the previous one.
     */
    override fun retry() {
        val detailResponse = RequestRepository.postRequest("novel/detail", HashMap<String, Any>().apply {
            parentId?.let { put("id", it) }
        })
        flow<VideoDetail> { detailResponse.collect(DetailCollector(this)) }.flatMapLatest { detail ->
            this@NovelPlayActivity.runOnUiThread {
                bodyBinding(SetDataAction(detail, this@NovelPlayActivity))
            }
            val chapterResponse = RequestRepository.postRequest("novel/chapterDetail", HashMap<String, Any>().apply {
                videoId?.let { put("id", it) }
            })
            flow<NovelItem> { chapterResponse.collect(ChapterCollector(this)) }
        }.lifecycle(this, {

            binding.txtName.text = chapter?.name


            musicPlayer?.play(chapter?.content ?: "", prepareCallback = {
                rotationAnimator.start()
                val totalDuration = musicPlayer?.getDuration() ?: 100
                with(binding) {
                    // Same scale as fetchChapter; the two bar colours are swapped here.
                    seekBar.maxProgress = totalDuration / 1000
                    seekBar.progressBarHeight =
                        4F
                    seekBar.cacheProgressBarHeight = 4.5F
                    seekBar.progressBarColor = R.color.edit_hint_color
                    seekBar.cacheProgressBarColor = R.color.colorAccent
                    seekBar.textBgColor = android.R.color.white
                    seekBar.textColor = android.R.color.black
                    seekBar.textSize = 10
                }
                updateProgress()
            }, errorCallback = {})
        })
    }

    /**
     * Converts the position to whole seconds: 12500 ms gives 12. Each call schedules the next one,
     * so the loop runs for as long as it keeps being called.
     */
    private fun updateProgress() {
        val currentProgress = musicPlayer?.getCurrentPosition() ?: 0
        val seekBar = binding.seekBar
        val progress = currentProgress / 1000
        // move the seek bar to the current play position
        if (!seekBar.isDragging) {
            seekBar.progress = progress
            seekBar.postInvalidate()
        }
        // The cached part is moved even during a drag, while the thumb stays where the user holds
        // it.
        binding.seekBar.cacheProgress = progress
        binding.seekBar.postInvalidate()
        weakHandler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * Reads chapters and chapterIndex when invoked, so it has to run after the index changes.
     */
    private class ShowPreOrNextAction(val activity: NovelPlayActivity) :
        (ActivityNovelPlayBinding) -> Unit {
        override fun invoke(viewBinding: ActivityNovelPlayBinding) {
            with(viewBinding) {
                // With one chapter, both buttons are off. Otherwise rewind is off at index 0 (or -1,
                // when the launch id is no chapter's) and forward is off at the last index: with 5
                // chapters at index 4, only rewind is on.
                val size = activity.chapters.size
                // With an empty list the else branch runs at index -1: -1 > 0 and -1 < -1 are both
                // false, so both buttons are off.
                if (size == 1) {
                    ivRewind.isEnabled = false
                    ivForward.isEnabled = false
                } else {
                    ivRewind.isEnabled = activity.chapterIndex > 0
                    ivForward.isEnabled = activity.chapterIndex < activity.chapters.size - 1
                }
            }
        }
    }


    /**
     * Sets the title and cover, appends the chapters, finds the launch chapter's index, gives the
     * list to the adapter and refreshes the buttons.
     */
    class SetDataAction(val detail: VideoDetail, val activity: NovelPlayActivity) :
        (ActivityNovelPlayBinding) -> Unit {
        override fun invoke(viewBinding: ActivityNovelPlayBinding) {
            with(viewBinding) {
                tvTitle.text = detail.videoName
                imgCover.loadImage(detail.image)
                detail.chapters?.let {
                    activity.chapters.addAll(it)
                }
                // Takes the first chapter whose id equals videoId; if none matches, chapterIndex
                // is left as it was.
                for ((index, chapterItem) in activity.chapters.withIndex()) {
                    if (chapterItem.id == activity.videoId) {
                        activity.chapterIndex = index
                        break
                    }
                }
                activity.chapterAdapter.models = detail.chapters
                activity.bodyBinding(ShowPreOrNextAction(activity))
            }

        }
    }

    /**
     * Runs on the main looper. It reaches the activity only through a weak reference, so after
     * collection a message does nothing. Only what == 1 is handled.
     */
    inner class WeakReferenceHandler : Handler(Looper.getMainLooper()) {

        private val activityRef = WeakReference(this@NovelPlayActivity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val playActivity = activityRef.get()
            when (msg.what) {
                1 -> {
                    playActivity?.updateProgress()
                }
            }
        }
    }

    /**
     * One full turn every 6 seconds at constant speed, repeating forever. It is created on first
     * use and is started by the prepare callback and paused or resumed by ivStart.
     */
    private val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.imgCover, "rotation", 0f, 360f).apply {
            duration = 6000L
            target = binding.imgCover
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }



    // decrypts each response body into a VideoDetail
    @OptIn(ExperimentalStdlibApi::class)
    private class DetailCollector(private val collector: FlowCollector<VideoDetail>) :
        FlowCollector<Any?> {

        /**
         * A new converter is built for each emission. The value is cast to ResponseBody, so any
         * other upstream type throws a ClassCastException.
         */
        override suspend fun emit(value: Any?) {
            val gson: Gson = Configs.gson
            collector.emit(
                AesResponseBodyConverter<VideoDetail>(
                    gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType)) as TypeAdapter<VideoDetail>,
                    typeOf<VideoDetail>().javaType
                ).convert(value as ResponseBody) as VideoDetail
            )
        }
    }

    // decrypts each response body into a NovelItem
    @OptIn(ExperimentalStdlibApi::class)
    private class ChapterCollector(private val collector: FlowCollector<NovelItem>) :
        FlowCollector<Any?> {

        /**
         * Same conversion as DetailCollector, targeting NovelItem; used by retry.
         */
        override suspend fun emit(value: Any?) {
            val gson: Gson = Configs.gson
            collector.emit(
                AesResponseBodyConverter<NovelItem>(
                    gson.getAdapter(TypeToken.get(typeOf<NovelItem>().javaType)) as TypeAdapter<NovelItem>,
                    typeOf<NovelItem>().javaType
                ).convert(value as ResponseBody) as NovelItem
            )
        }
    }

    // decrypts each response body into a NovelItem
    @OptIn(ExperimentalStdlibApi::class)
    private class FetchChapterCollector(private val collector: FlowCollector<NovelItem>) :
        FlowCollector<Any?> {

        /**
         * Same as ChapterCollector; used by fetchChapter.
         */
        override suspend fun emit(value: Any?) {
            val gson: Gson = Configs.gson
            collector.emit(
                AesResponseBodyConverter<NovelItem>(
                    gson.getAdapter(TypeToken.get(typeOf<NovelItem>().javaType)) as TypeAdapter<NovelItem>,
                    typeOf<NovelItem>().javaType
                ).convert(value as ResponseBody) as NovelItem
            )
        }
    }


    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Built lazily when initViews assigns it to rvChapter.
     */
    private val chapterAdapter by lazy {
        ChapterAdapter(
            parentId!!,
            isComics = false,
            isDetail = true
        ) {}.apply {
            // Closes the drawer, sets chapterIndex to the tapped position, refreshes the buttons
            // and then requests that chapter.
            R.id.root.onClick {
                val model = getModel<ChapterItem>()
                // A tap on the chapter playing now is ignored.
                if (absoluteAdapterPosition == chapterIndex) return@onClick
                this@NovelPlayActivity.binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                //播放录音
                chapterIndex = absoluteAdapterPosition
                bodyBinding(ShowPreOrNextAction(this@NovelPlayActivity))
                fetchChapter(model.id!!)
            }
        }
    }
}

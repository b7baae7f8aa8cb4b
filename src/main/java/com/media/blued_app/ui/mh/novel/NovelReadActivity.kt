/*
 * Shows one novel chapter at a time as HTML text in a scroll view, with a drawer listing chapters,
 * previous and next buttons, and a reading panel for brightness, auto-scroll, text size,
 * background and text colour. The screen is started with a chapter id and a parent id. retry first
 * posts the parent id to novel/detail, then posts the chapter id to novel/chapterDetail, decodes
 * each AES response with Gson, and passes the chapter content through NovelDownload before
 * rendering it. Later chapter changes, from the buttons or the drawer, go through fetchChapter
 * with the new id. chapterIndex and chapters are shared by all of these and decide which of the
 * previous and next buttons are hidden after each load.
 */
package com.media.blued_app.ui.mh.novel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.drake.brv.utils.linear
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.databinding.ActivityNovelReadBinding
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.entity.NovelItem
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mine.ShareActivity
import com.media.blued_app.utils.NovelDownload
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.collectOnLifecycle
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class NovelReadActivity : BaseActivity<ActivityNovelReadBinding>() {

    /**
     * Chapter id opened first. It is nullable and is only added to the first chapter request when
     * present.
     */
    val vid by lazy { intent.getStringExtra("id") }

    private val parentId by lazy { intent.getStringExtra("parent") }

    /**
     * Flipped by each tap on the text. It starts false, so the first tap calls toggleMenu(true).
     */
    private var menuVisible = false

    private var nightBackground = false

    private var dayMode = false

    /**
     * Text size in sp, shown in txtSize and applied to txt by the size buttons.
     */
    private var textSize = 14

    val chapters by lazy { mutableListOf<ChapterItem>() }

    /**
     * Position in chapters of the chapter on screen, starting at -1. Previous and next step it by
     * one, and the drawer sets it to the tapped row.
     */
    var chapterIndex = -1

    override fun initViews() {
        bodyBinding {
            // 自动滚动时用的
            scroll.setSpeed(10)

            titleLeftIcon.onClick {
                finish()
            }

            // 右上角分享按钮
            titleRight.onClick {
                ShareActivity.start(this@NovelReadActivity)
            }

            // 章节列表
            rvChapter.linear()
            rvChapter.adapter = mAdapter

            // 打开抽屉
            btnList.onClick {
                drawerLayout.openDrawer(Gravity.RIGHT)
            }

            // 点击正文切换菜单
            txt.onClick {
                menuVisible = !menuVisible
                toggleMenu(menuVisible)
            }

            // 滚动监听，同步阅读进度
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val range = txt.height - v.height
                // range is how far the text can scroll. For example, text 3000 px high in a 1000
                // px view gives 2000, so scrollY 500 with max 100 sets 500*100/2000 = 25.
                // Multiplying before the integer division keeps small ratios from truncating to 0.
                // When the text fits the view, the bar is left unchanged.
                if (range > 0) {
                    progress.progress = scrollY * progress.max / range
                }
            })
            // Consuming every touch makes the bar display-only, so only scrolling moves it.
            progress.setOnTouchListener { _, _ -> true }
            btnPrevious.onClick {
                // Relies on the button being hidden at index 0 to keep the decremented index
                // inside chapters. The index changes before the request, and the load then sets
                // the buttons again.
                chapterIndex--
                fetchChapter(chapters[chapterIndex].id!!)
            }
            btnNext.onClick {
                // Relies on the button being hidden at the last index to keep the incremented
                // index inside chapters.
                chapterIndex++
                fetchChapter(chapters[chapterIndex].id!!)
            }
        }
        // Runs after the adapter is attached above, so the lazy adapter has already been built by
        // then.
        retry()
    }

    /**
     * Shows or hides the four menu buttons together.
     */
    private fun toggleMenu(show: Boolean) {
        bodyBinding {
            btnList.isVisible = show
            btnAuth.isVisible = show
            btnDayOrNight.isVisible = show
            btnSettings.isVisible = show
        }
    }

    override fun retry() {
        // 加载小说详情，按钮状态
        RequestRepository.postRequest("novel/detail", HashMap<String, Any>().apply {
            // Without a parent id, the request goes out with no id field.
            if (parentId != null) put("id", parentId!!)
        }).map { body ->
            AesResponseBodyConverter<VideoDetail>(
                Configs.gson.getAdapter(VideoDetail::class.java),
                VideoDetail::class.java
            ).convert(body) as VideoDetail
        }.flatMapConcat {
            // The novel name is shown first and is replaced by the chapter name once the chapter
            // arrives.
            runOnUiThread { // 更新标题
                binding.txtTitle.text = it.videoName ?: ""
            }
            runOnUiThread(NovelUiRunnable(2, it, this@NovelReadActivity))
            // flatMapConcat makes this request wait for the detail response, so the two calls run
            // in order.
            RequestRepository.postRequest("novel/chapterDetail", HashMap<String, Any>().apply {
                if (vid != null) put("id", vid!!)
            }).map { body ->
                AesResponseBodyConverter<NovelItem>(
                    Configs.gson.getAdapter(NovelItem::class.java),
                    NovelItem::class.java
                ).convert(body) as NovelItem
            }
        }.flatMapConcat {
            val name = it.chapter?.name
            runOnUiThread { // 更新标题
                binding.txtTitle.text = name ?: ""
            }
            // convertNovel returns a flow, and the text it emits is what the collect block renders
            // as HTML. A missing chapter or content is passed as an empty string.
            NovelDownload().convertNovel(it.chapter?.content ?: "")
        }.collectOnLifecycle(this@NovelReadActivity) {
            binding.txt.text = Html.fromHtml(it)
            binding.tvTip.isGone = true
            // A single chapter hides both buttons. Otherwise the buttons follow chapterIndex; -1 (the
            // opened id is no chapter's) hides previous as 0 does.
            when (chapters.size) {
                1 -> {
                    binding.btnPrevious.isGone = true
                    binding.btnNext.isGone = true
                }

                else -> {
                    binding.btnPrevious.isGone = chapterIndex <= 0
                    binding.btnNext.isGone = chapterIndex == chapters.size - 1
                }
            }
        }
    }

    /**
     * Recomputes previous and next visibility from chapters and chapterIndex. With one chapter
     * both are hidden; otherwise previous hides at index 0 or below, and next hides at the last
     * index.
     */
    fun showPreOrNext() {
        bodyBinding {
            when (chapters.size) {
                1 -> {
                    btnPrevious.isGone = true
                    btnNext.isGone = true
                }

                else -> {
                    btnPrevious.isGone = chapterIndex <= 0
                    btnNext.isGone = chapterIndex == chapters.size - 1
                }
            }
        }
    }

    /**
     * Loads one chapter by id and renders it like the second half of retry, without the novel
     * detail request. The caller has already moved chapterIndex.
     */
    private fun fetchChapter(id: String) {
        RequestRepository.postRequest("novel/chapterDetail", HashMap<String, Any>().apply {
            put("id", id)
        }).map { body ->
            AesResponseBodyConverter<NovelItem>(
                Configs.gson.getAdapter(NovelItem::class.java),
                NovelItem::class.java
            ).convert(body) as NovelItem
        }.flatMapConcat {
            val name = it.chapter?.name
            runOnUiThread { // 更新标题
                binding.txtTitle.text = name ?: ""
            }
            NovelDownload().convertNovel(it.chapter?.content ?: "")
        }.collectOnLifecycle(this@NovelReadActivity) {
            binding.tvTip.isGone = true
            binding.txt.text = Html.fromHtml(it)
            when (chapters.size) {
                1 -> {
                    binding.btnPrevious.isGone = true
                    binding.btnNext.isGone = true
                }

                else -> {
                    // Here only index 0 hides previous, so an index of -1 leaves it shown.
                    binding.btnPrevious.isGone = chapterIndex == 0
                    binding.btnNext.isGone = chapterIndex == chapters.size - 1
                }
            }
        }
    }

    /**
     * Colour slot picked by the five colour buttons. The starting value 1 matches the white used
     * by updateTextColor.
     */
    private var textColorIndex = 1

    private fun updateTextColor() {
        bodyBinding {
            // Values 1 to 4 pick a named colour, and any other value falls back to color5.
            when (textColorIndex) {
                1 -> txt.setTextColor(resources.getColor(R.color.white, theme))
                2 -> txt.setTextColor(resources.getColor(R.color.color2, theme))
                3 -> txt.setTextColor(resources.getColor(R.color.color3, theme))
                4 -> txt.setTextColor(resources.getColor(R.color.color4, theme))
                else -> txt.setTextColor(resources.getColor(R.color.color5, theme))
            }
        }
    }

    override fun bindEvent() = bodyBinding {
        // 阅读页面控件
        // 阅读亮度
        brightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val wind = window
                val attr = wind.attributes
                // Maps seek progress to a 0 to 1 brightness: progress 10 gives 0.5, and anything
                // from 20 up gives 1.
                val level = Math.min((progress / 20F), 1F)
                // Progress 0 yields 0.01 instead of 0, keeping the window brightness dim but
                // non-zero.
                attr.screenBrightness = if (level > 0.01F) level else 0.01F
                wind.attributes = attr
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // 自动阅读
        btnAuth.onClick {
            // One helper handles both directions. The click passes the opposite of the button's
            // selected state, so each tap toggles auto reading.
            val onAutoRead = { index: Int, autoRead: Boolean ->
                if (autoRead) {
                    btnAuth.isSelected = true
                    btnAuth.text = "关闭自动"
                    val scroll = binding.scroll
                    // Index 1 gives speed 10, the same value set on the scroll view in initViews.
                    scroll.speed = 11L - index
                    scroll.isAutoRun = true
                    scroll.startAutoRun()
                } else {
                    btnAuth.isSelected = false
                    btnAuth.text = "自动阅读"
                    val scroll = binding.scroll
                    // Clearing both flags and removing the pending autoRunnable keeps an already
                    // posted scroll step from running.
                    scroll.isAutoRun = false
                    scroll.isAutoRunning = false
                    scroll.removeCallbacks(scroll.autoRunnable)
                }
            }
            onAutoRead(1, !btnAuth.isSelected)
        }
        // 日夜模式
        btnDayOrNight.onClick {
            dayMode = !dayMode
            // The dark mask is visible exactly when dayMode is true.
            darkMask.isGone = !dayMode
            btnDayOrNight.isSelected = dayMode
            btnDayOrNight.text = if (dayMode) "夜间" else "日间"
        }
        // 设置
        btnSettings.onClick {
            (ivDismiss.parent as View).isVisible = true
        }
        // 关闭设置面板
        ivDismiss.onClick {
            (ivDismiss.parent as View).isGone = true
        }
        // 增大字号
        txtAdd.onClick {
            // The size is in sp and has no upper bound; reducing stops at 1.
            textSize += 1
            bodyBinding {
                txtSize.text = textSize.toString()
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
        }
        // 减小字号
        txtReduce.onClick {
            if (textSize > 1) textSize -= 1
            bodyBinding {
                txtSize.text = textSize.toString()
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
        }
        // 背景颜色切换
        ivSwitch.onClick {
            // Switches between a black background with white text and a white background with
            // black text. This overrides any colour picked below, while textColorIndex keeps its
            // value.
            nightBackground = !nightBackground
            ivSwitch.isSelected = nightBackground
            root.setBackgroundColor(if (nightBackground) Color.BLACK else Color.WHITE)
            txt.setTextColor(resources.getColor(if (nightBackground) R.color.white else R.color.black, theme))
        }
        // 字体颜色
        color1.onClick {
            textColorIndex = 1
            updateTextColor()
        }
        color2.onClick {
            textColorIndex = 2
            updateTextColor()
        }
        color3.onClick {
            textColorIndex = 3
            updateTextColor()
        }
        color4.onClick {
            textColorIndex = 4
            updateTextColor()
        }
        color5.onClick {
            textColorIndex = 5
            updateTextColor()
        }
    }

    /**
     * The reader opens without requiring a login.
     */
    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun useTitleBar() = false

    val mAdapter by lazy {
        // Throws if the "parent" extra is missing. Being lazy, this first runs when the adapter is
        // attached in initViews.
        ChapterAdapter(parentId!!, null, false, true) {
        }.apply {
            // 章节点击
            onClick(R.id.root) {
                // absoluteAdapterPosition becomes chapterIndex, so the rows must follow the order
                // of chapters for previous and next to step to the right entries.
                val item = getModel<ChapterItem>()
                // A tap on the chapter shown now is ignored.
                if (absoluteAdapterPosition == chapterIndex) return@onClick
                this@NovelReadActivity.binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                chapterIndex = absoluteAdapterPosition
                // The buttons are set from the new index before the request, and fetchChapter sets
                // them again when the chapter loads.
                bodyBinding {
                    when (chapters.size) {
                        1 -> {
                            btnPrevious.isGone = true
                            btnNext.isGone = true
                        }

                        else -> {
                            btnPrevious.isGone = chapterIndex == 0
                            btnNext.isGone = chapterIndex == chapters.size - 1
                        }
                    }
                }
                fetchChapter(item.id!!)
            }
        }
    }

    companion object {
        /**
         * Both extras are needed: the adapter reads parent with a non-null assertion, and id
         * selects the first chapter.
         */
        fun start(context: Context, id: String, parentId: String) {
            val intent = Intent(context, NovelReadActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("parent", parentId)
            context.startActivity(intent)
        }
    }

}

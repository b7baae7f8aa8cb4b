/*
 * Shows one comic chapter as a scrolling list of page images, with a side drawer of chapters,
 * previous and next buttons, vertical or horizontal reading, a page counter with progress bar, and
 * timed auto-scrolling. initViews wires the views and then calls retry. retry asks comics/detail
 * for the comic named by parentId, fills chapters and the drawer, finds the opened chapter's
 * index, and then loads that chapter from comics/chapterDetail. Later chapter changes (drawer tap,
 * previous, next) set currentIndex first and then go through fetchChapter, which refreshes the
 * title, images, page count and buttons. currentIndex and chapters are shared by all these paths,
 * and updatePreviousNextButtons reads both.
 */
package com.media.blued_app.ui.mh.comics

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.databinding.ActivityComicsReadBinding
import com.media.blued_app.databinding.ItemReadComicsBinding
import com.media.blued_app.dialog.ReadSpeedDialog
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.entity.ComicsImage
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.ShareActivity
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class ComicsReadActivity : BaseActivity<ActivityComicsReadBinding>() {
    /**
     * Tracks whether the title, mode, auto-read and page views are visible; each image tap flips
     * it and passes it to toggleMenu.
     */
    var isMenuShown: Boolean = false
    /**
     * Reading direction; setupRecyclerView and the image binder both read it, and onScrolled picks
     * the vertical or horizontal scroll measures from it.
     */
    var isVertical: Boolean = true
    /**
     * Page count of the loaded chapter, 0 when it has no content; shown in tvTotal.
     */
    var totalPages = 0
    /**
     * Chapter id from the "id" extra; retry requests this chapter and looks up its index in
     * chapters.
     */
    val comicId by lazy {
        intent.getStringExtra("id")
    }
    /**
     * Id from the "parent" extra; it is sent to comics/detail, and it must be non-null when
     * chapterAdapter is first built, because of the !! there.
     */
    val parentId by lazy {
        intent.getStringExtra("parent")
    }
    /**
     * Filled by retry from the detail response; its order gives the indexes that currentIndex,
     * previous and next use.
     */
    val chapters: MutableList<ChapterItem> by lazy {
        ArrayList<ChapterItem>()
    }
    /**
     * Index into chapters of the chapter on screen; it is -1 until retry finds the opened id, and
     * drawer taps, previous and next move it before each fetch.
     */
    private var currentIndex = -1

    /**
     * Drawer list of chapters. Its models are the same list that is added to chapters, so a row's
     * adapter position is also its index there.
     */
    val chapterAdapter by lazy {
        ChapterAdapter(parentId!!) {}.apply {
            onClick(R.id.root) {
                val model = getModel<ChapterItem>()
                // A tap on the chapter shown now is ignored, and no request is made.
                if (absoluteAdapterPosition == currentIndex) {
                    return@onClick
                }
                this@ComicsReadActivity.binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                currentIndex = absoluteAdapterPosition
                updatePreviousNextButtons()
                fetchChapter(this@ComicsReadActivity, model.id!!)
            }
        }
    }
    /**
     * Page list with one ComicsImage per row, loaded with loadImage. In horizontal mode each row
     * is made as tall as the list, so one page fills the screen. A tap on any page shows or hides
     * the menu.
     */
    val imageAdapter by lazy {
        object : BindingAdapter() {
            init {
                addType<ComicsImage>(R.layout.item_read_comics)
                onBind {
                    val binding = getBinding<ItemReadComicsBinding>()
                    if (!isVertical) {
                        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                    val model = getModel<ComicsImage>()
                    binding.iv.loadImage(model.file)
                }
                onClick(R.id.root) {
                    isMenuShown = !isMenuShown
                    toggleMenu(isMenuShown)
                }
            }
        }
    }

    companion object {
        /**
         * Opens the reader; id is the chapter to show first and parent is the comic whose chapter
         * list is loaded.
         */
        fun start(context: Context, id: String, parent: String) {
            val intent = Intent(context, ComicsReadActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("parent", parent)
            context.startActivity(intent)
        }

        @JvmStatic
        fun fetchChapter(self: ComicsReadActivity, id: String) {
            val params = hashMapOf<String, Any>().apply {
                this["id"] = id
            }
            val responseFlow = RequestRepository.postRequest("comics/chapterDetail", params)
            flow<ChapterItem> { responseFlow.collect(FetchChapterCollector(this)) }
                .lifecycle(self) {
                    self.bodyBinding {
                        tvTitle.setText(this@lifecycle.chapter?.name)
                        self.imageAdapter.models = this@lifecycle.chapter?.content
                        rv.scrollToPosition(0)
                        self.totalPages = this@lifecycle.chapter?.content?.size ?: 0
                        tvTotal.setText(self.totalPages.toString())

                        self.updatePreviousNextButtons()
                    }
                }
        }
    }

    /**
     * Recomputes button visibility from currentIndex and chapters.size; it is called after drawer
     * taps, in fetchChapter's result and when retry finds the index.
     */
    fun updatePreviousNextButtons() {
        bodyBinding {
            val size = chapters.size
            // With a single chapter there is nowhere to go, so both buttons are hidden. Otherwise
            // previous hides at index 0 (or -1, when the opened id is no chapter's) and next at the
            // last index.
            if (size == 1) {
                btnPrevious.setVisibility(View.GONE)
                btnNext.setVisibility(View.GONE)
            } else {
                btnPrevious.setVisibility(if (currentIndex <= 0) View.GONE else View.VISIBLE)
                // With zero chapters, currentIndex stays -1, which equals size - 1, so next hides
                // as well.
                btnNext.setVisibility(if (currentIndex == chapters.size - 1) View.GONE else View.VISIBLE)
            }
        }
    }

    /**
     * Shows or hides all ten menu views together; the image tap handler keeps isMenuShown in step.
     */
    private fun toggleMenu(show: Boolean) {
        bodyBinding {
            val visibility = if (show) View.VISIBLE else View.GONE
            titleLeftIcon.visibility = visibility
            titleRight.visibility = visibility
            tvTitle.visibility = visibility
            btnList.visibility = visibility
            btnAuth.visibility = visibility
            vertical.visibility = visibility
            horizontal.visibility = visibility
            progress.visibility = visibility
            tvCurrent.visibility = visibility
            tvTotal.visibility = visibility
        }
    }

    override fun isImmersionEnabled() = true

    override fun initViews() {
        // Runs at start and after each mode switch. It updates both toggle states, sets the list's
        // scroll direction, gives the list a new linear layout manager in that direction and sets
        // imageAdapter on it again.
        fun setupRecyclerView(binding: ActivityComicsReadBinding) {
            binding.vertical.setSelected(isVertical)
            binding.horizontal.setSelected(!isVertical)
            // A speed of 10 is what the auto-read dialog turns into level 1 (11 - 10).
            binding.rv.setSpeed(10)
            binding.rv.setScrollVertical(isVertical)
            binding.rv.linear(if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, reverseLayout = false)
            binding.rv.setAdapter(imageAdapter)
        }

        bodyBinding {
            setupRecyclerView(this)
            vertical.setSelected(true)

            titleLeftIcon.onClick {
                finish()
            }

            titleRight.onClick {
                ShareActivity.start(this@ComicsReadActivity)
            }

            vertical.onClick {
                isVertical = true
                setupRecyclerView(this)
            }

            horizontal.onClick {
                isVertical = false
                setupRecyclerView(this)
            }

            rvChapter.linear()
            rvChapter.setAdapter(chapterAdapter)

            btnList.onClick {
                drawerLayout.openDrawer(Gravity.RIGHT)
            }

            btnAuth.onClick {
                // The dialog works with a speed level, the list with the inverse scroll interval
                val dialog = ReadSpeedDialog(this@ComicsReadActivity, 11 - rv.speed.toInt()) { value, isRequest ->
                    if (isRequest) {
                        btnAuth.setSelected(true)
                        btnAuth.setText("关闭自动")
                        val rv = binding.rv
                        // A higher level gives a shorter interval: level 8 sets 3, and level 10
                        // sets 1.
                        rv.interval = 11 - value.toLong()
                        rv.setAutoRun(true)
                        rv.start()
                    } else {
                        btnAuth.setSelected(false)
                        btnAuth.setText("自动阅读")
                        // Stopping clears auto-run and the running flag and removes any posted
                        // scrollRunnable, so no queued step fires after auto-read is switched off.
                        binding.rv.apply {
                            setAutoRun(false)
                            isRunning = false
                            removeCallbacks(scrollRunnable)
                        }
                    }
                }
                dialog.show()
            }
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // rv.models is null before any chapter has loaded, and total then falls back
                    // to 1.
                    val models = rv.models
                    val total = models?.size ?: 1
                    var range = 0
                    var scrolled = 0
                    if (isVertical) {
                        range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                        scrolled = recyclerView.computeVerticalScrollOffset()
                    } else {
                        range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                        scrolled = recyclerView.computeHorizontalScrollOffset()
                    }
                    // This is an estimate that assumes equal page sizes. With a range of 10000 and
                    // 20 pages, an offset of 2500 shows "5". Pages that fit the list (range 0)
                    // show "0".
                    tvCurrent.setText(String.format("%.0f", if (range > 0) scrolled.toFloat() * total / range else 0f))
                    // max and progress are both set in scroll units on every scroll event, so the
                    // bar follows the current range.
                    progress.max = range
                    progress.progress = scrolled
                }
            })
            // The progress bar only shows the position and ignores touches
            progress.setOnTouchListener { _, _ -> true }

            // previous is only visible when currentIndex is above 0, so the decrement stays in
            // range; fetchChapter then refreshes the buttons.
            btnPrevious.onClick {
                currentIndex--
                val id = chapters[currentIndex].id
                fetchChapter(this@ComicsReadActivity, id!!)
            }

            // next is visible while currentIndex is below the last index; from -1 (opened id not
            // found) it moves to chapter 0.
            btnNext.onClick {
                currentIndex++
                val id = chapters[currentIndex].id
                fetchChapter(this@ComicsReadActivity, id!!)
            }
        }
        // Loads the comic detail and the opened chapter once the views are wired.
        retry()
    }


    /**
     * Runs two requests in sequence: comics/detail for parentId, then, for each detail item,
     * comics/chapterDetail for comicId. The detail handling is posted to the UI thread with
     * runOnUiThread, and the chapter request is built right after posting it, not after it runs.
     */
    override fun retry() {
        val params = hashMapOf<String, Any>().apply {
            parentId?.let { this["id"] = it }
        }
        val responseFlow = RequestRepository.postRequest("comics/detail", params)
        flow<VideoDetail> { responseFlow.collect(VideoDetailCollector(this)) }
            .flatMapConcat {
                runOnUiThread {
                    bodyBinding {
                        tvTitle.setText(it.videoName)
                    }
                    // A null chapter list leaves chapters, currentIndex and the drawer unchanged,
                    // but the opened chapter is still requested.
                    it.chapters?.let { list ->
                        chapters.addAll(list)
                        // Linear search for the first chapter whose id equals comicId. For
                        // example, ids [a, b, c] with comicId b give currentIndex 1, which shows
                        // both buttons; no match leaves the index as it was.
                        var idx = 0
                        for (chapter in chapters) {
                            if (chapter.id == comicId) {
                                currentIndex = idx
                                break
                            }
                            idx++
                        }
                        updatePreviousNextButtons()
                        chapterAdapter.models = list
                    }
                }
                val params = hashMapOf<String, Any>().apply {
                    comicId?.let { this["id"] = it }
                }
                val chapterFlow = RequestRepository.postRequest("comics/chapterDetail", params)
                flow<ChapterItem> { chapterFlow.collect(FetchChapterCollector(this)) }
            }.lifecycle(this) {
                // The chapter name replaces the comic name set above.
                bodyBinding {
                    tvTitle.setText(this@lifecycle.chapter?.name)
                    imageAdapter.models = this@lifecycle.chapter?.content
                    totalPages = this@lifecycle.chapter?.content?.size ?: 0
                    tvTotal.setText(totalPages.toString())
                }
            }
    }

    override fun useTitleBar() = false

}

/*
 * Loads a block of comics for one top tab and fills the screen with a banner and a tab strip of
 * paged comic lists. The tab's TopTabItem comes from the "bean" argument. retry posts that tab's
 * code to "comics/blockHome" and wraps the response flow so a collector turns each body into a
 * BlockList. The lifecycle callback then binds that BlockList. initViews only calls retry, and
 * fragments is assigned only when child nav items arrive.
 */
package com.media.blued_app.ui.mh.comics

import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentComicsTabBinding
import com.media.blued_app.entity.BlockList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.ComicsListFragment
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComicsTabFragment : BaseFragment<FragmentComicsTabBinding>() {
    private val tabBean by lazy {
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions read an untyped
            // Parcelable and safe-cast it, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bean", TopTabItem::class.java)
            } else {
                it.getParcelable<Parcelable>("bean") as? TopTabItem
            }
        }
    }

    lateinit var fragments: List<Fragment>

    override fun initViews() {
        retry()
    }


    override fun retry() {
        val code = tabBean?.code
        val params = hashMapOf<String, Any>().apply {
            // With no tab bean or no code, params stays empty and the request is sent without a
            // code.
            code?.let {
                put("code", code)
            }
        }

        val bodyFlow = RequestRepository.postRequest("comics/blockHome", params)
        // Decrypts each response body into a BlockList before it reaches the view
        object : Flow<BlockList> {
            override suspend fun collect(collector: FlowCollector<BlockList>) {
                bodyFlow.collect(ComicsTabFragmentRetryCollector(collector))
            }
        }.lifecycle(this) {
            bodyBinding {
                banner.isVisible = this@lifecycle.banner.isNotEmpty()
                banner.bindAdBanner(this@lifecycle.banner)

                val tabs = this@lifecycle.childNavItems
                // When childNavItems is null, the tab strip and pager are left as they are and
                // fragments stays unassigned, so reading it would throw.
                if (tabs != null) {
                    tab.isVisible = true
                    var selectTabPosition = -1
                    for (i in tabs.indices) {
                        val item = tabs[i]
                        // Keeps the first selected index, e.g. flags [false, true, true] give 1;
                        // with none selected it stays -1.
                        if (item.isSelect && selectTabPosition < 0) {
                            selectTabPosition = i
                        }
                    }

                    fragments = tabs.map {
                        ComicsListFragment.newInstance(it.filter)
                    }
                    // A limit equal to the tab count keeps every page alive once created instead
                    // of recreating it on swipe.
                    vp.offscreenPageLimit = tabs.size
                    vp.adapter = PagerAdapter(fragments, this@ComicsTabFragment)
                    // The titles are mapped from the same list as the fragments, so tab i always
                    // labels page i.
                    tab.setViewPager(
                        vp,
                        tabs.map {
                            it.name
                        })
                    tab.setCurrentTab(selectTabPosition)
                }

            }
        }
    }

    companion object
}

/*
 * Hosts the five-tab main screen: a pager of fragments driven by the bottom navigation, with tab
 * titles and icons taken from the server menu in GlobalData. initViews builds menuItems first,
 * because the dark-tab decision and the title loop both read it, and MainNavListener reads it
 * again on every tab change to redraw icons. bindEvent then chains the startup popups and fetches
 * the user profile, storing it globally. showPage and showPostType stack extra fragments over the
 * whole screen so the back key returns here.
 */
package com.media.blued_app.ui

import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ActMainBinding
import com.media.blued_app.entity.AdBean
import com.media.blued_app.entity.AppMenu
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.confirmExit
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.notice.AdTips
import com.media.blued_app.notice.AppTips
import com.media.blued_app.notice.NoticeTips
import com.media.blued_app.ui.home.HomeFragment2
import com.media.blued_app.ui.hot.HotFragment
import com.media.blued_app.ui.mh.novel.NovelUiRunnable
import com.media.blued_app.ui.mine.MineFragment
import com.media.blued_app.ui.posts.AppFragment
import com.media.blued_app.ui.posts.SquareFragment
import com.media.blued_app.ui.skit.SkitFragment
import com.media.blued_app.utils.BottomNavigationViewHelper
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.util.CoilUtil
import com.media.straw.berry.notice.Showing
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 主页
 */
class MainActivity : BaseActivity<ActMainBinding>() {

    /**
     * Menu entries in tab order; stays empty when there is no system info or server menu, which
     * skips title and icon setup.
     */
    var menuItems: ArrayList<AppMenu>? = null

    private var hideDarkTab = false

    /**
     * Pages by index; this order must match the indices MainNavListener maps menu ids to, and it
     * stays five pages even when the dark tab is hidden.
     */
    private val fragments = arrayListOf<BaseFragment<*>>(
        HomeFragment2(),   // tab1
        SkitFragment(),    // tab2
        AppFragment(),     // tab3
        HotFragment(),   // tab4
        MineFragment(),    // tab5
    )


    /**
     * Lazy, so the adapter is built on first use in initViews; the cast reuses the list as plain
     * fragments.
     */
    @Suppress("UNCHECKED_CAST")
    private val pageAdapter by lazy { PagerAdapter(fragments as ArrayList<Fragment>, this) }

    /**
     * 显示黑网帖子
     * @param type 帖子分类
     */
    fun showPostType(type: PostType) {
        val fragment = SquareFragment()
        // showPage runs the transaction synchronously, so the fragment's binding exists when read
        // next; post then defers the runnable to the pager's message queue.
        showPage(fragment)
        fragment.binding.vp.post(NovelUiRunnable(4, type, fragment))
    }

    /**
     * 在主页之上显示一个栏目，返回键回到主页
     */
    fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        // Commits are asynchronous, so this forces the add to finish now; without it the fragment
        // has no view yet and requireView would throw.
        supportFragmentManager.executePendingTransactions()
        // The fragment is laid over android.R.id.content, so it gets an opaque background to hide
        // the main screen beneath it.
        fragment.requireView().setBackgroundResource(R.color.white)
    }


    override fun useTitleBar() = false

    override fun initViews() {
        // 使用时间作为标记，第一次和第二次点击在2秒之内退出应用
        confirmExit(2000)

        // 底部菜单
        menuItems = arrayListOf<AppMenu>().apply {
            GlobalData.systemInfo?.let {
                val appMenu = it.appMenu
                if (appMenu != null && appMenu.isNotEmpty()) {
                    // One entry per tab, in the tabs' order: a tab the server leaves out keeps its own title and
                    // icon; only dark's tab goes (below) when dark is missing.
                    add(appMenu.firstOrNull { menu -> menu.code == "home" } ?: AppMenu("首页", "home", "", ""))
                    add(appMenu.firstOrNull { menu -> menu.code == "short_video" } ?: AppMenu("短剧", "short_video", "", ""))
                    appMenu.firstOrNull { menu -> menu.code == "dark" }?.let { add(it) }
                    add(appMenu.firstOrNull { menu -> menu.code == "hot" } ?: AppMenu("热门", "hot", "", ""))
                    add(appMenu.firstOrNull { menu -> menu.code == "my_home" } ?: AppMenu("我的", "my_home", "", ""))
                }
            }
        }
        // Five entries means the server sent dark; four, or zero when there is no server menu,
        // hides the dark tab.
        hideDarkTab = menuItems!!.size < 5

        CoilUtil.initCoil(application, (GlobalData.systemInfo?.cdnHeader) ?: "")
        bodyBinding {
            // Keeps every page alive, so switching tabs does not rebuild them.
            vp.offscreenPageLimit = fragments.size
            vp.adapter = pageAdapter
            // Swiping is off; pages change only through the bottom navigation.
            vp.isUserInputEnabled = false

            if (hideDarkTab) {
                navView.menu.removeItem(R.id.navigation_dark)
            }
            navView.itemIconTintList = null // 使用自定义图片
            navView.setOnItemSelectedListener(MainNavListener(this, this@MainActivity))

            // 设置底部文案
            menuItems?.apply {
                if (this.isNotEmpty()) {
                    // Menu size and list size match, five with dark or four after the dark item is
                    // removed, so get(i) stays in range.
                    for (i in 0 until navView.menu.size()) {
                        navView.menu.getItem(i).title = get(i).name
                    }
                    BottomNavigationViewHelper.setupNavigationIcons(navView, this, 0)
                }
            }
        }
    }

    override fun bindEvent() {

        // 公告和弹窗广告
        val adList = arrayListOf<AdBean>()
        var noticeStr: String? = null
        GlobalData.systemInfo?.layerAds?.forEach {
            if (it.type == "notice") {
                // If several notice layers exist, the last one's content wins.
                noticeStr = it.data?.content
            }
            if (it.type == "ad") {
                it.data?.let { ad -> adList.add(ad) }
            }
        }

        // 依次显示：应用提示 -> 广告 -> 公告
        val appTip = AppTips(supportFragmentManager, lifecycle)
        // Each ad is appended after the previous tip, so two ads give app tip, ad 1, ad 2, then
        // the notice.
        var lastTip: Showing = appTip
        if (adList.isNotEmpty()) {
            for (i in adList.indices) {
                val adTip = AdTips(adList[i], supportFragmentManager, lifecycle)
                lastTip.showNext = adTip
                lastTip = adTip
            }
        }
        // The notice always ends the chain, even when noticeStr is null.
        lastTip.showNext = NoticeTips(noticeStr, supportFragmentManager, lifecycle)

        // Only the head of the chain is registered with the lifecycle; later tips are reached
        // through showNext.
        lifecycle.addObserver(appTip)

        // 获取用户信息
        val params = hashMapOf<String, Any?>()
        val flow = RequestRepository.postRequest("user/info", params)
        // Wraps the raw request flow so each emitted response is decoded into a UserInfo by
        // UserInfoCollector before reaching downstream collectors.
        val userInfoFlow = object : Flow<UserInfo> {
            override suspend fun collect(collector: FlowCollector<UserInfo>) {
                flow.collect(UserInfoCollector(collector))
            }
        }
        userInfoFlow.lifecycle(this) {

            GlobalData.userInfo = this
        }

    }

}

/*
 * Shows one home tab: it reads a TopTabItem and a SearchType from its arguments, posts a request,
 * and builds the header and a paged list of child pages from the reply. The header is a
 * five-column ad grid for style video_7, or a banner plus a block list whose layout depends on the
 * tab style. The menus in the reply become ViewPager pages, and their class depends on the tab
 * position. The fragments list is filled when the reply arrives and is shared by the pager
 * adapter, the switch button and the video_5 block clicks.
 */
package com.media.blued_app.ui.common

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentHomeTagBinding
import com.media.blued_app.entity.AdBean
import com.media.blued_app.entity.BlockList
import com.media.blued_app.entity.MediaList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.common.base.abs.SwitchAble
import com.media.common.base.abs.SwitchType
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.widget.ImageTextView
import com.qnmd.amldj.hv02rh.R

class HomeTagFragment : BaseFragment<FragmentHomeTagBinding>() {
    /**
     * Null when there are no arguments or no TopTabItem under BEAN; code, position and style then
     * read as null below, so the switch stays hidden and no block layout is built.
     */
    private val tabBean by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(BEAN, TopTabItem::class.java)
            else it.getParcelable<Parcelable>(BEAN) as? TopTabItem
        }
    }
    /**
     * The !! throws if TYPE is missing, so the fragment must be created through newInstance. On
     * API 33 and above the typed getParcelable is used; older versions cast the result.
     */
    private val type by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(TYPE, SearchType::class.java)
            else it.getParcelable<Parcelable>(TYPE) as? SearchType
        }!!
    }

    /**
     * Sets up the switch button and then loads data through retry, which also rebuilds the whole
     * page on a repeat call.
     */
    override fun initViews() {
        // 根据页面类型设置切换按钮显示
        when (tabBean?.style) {
            // 这些页面类型显示切换按钮
            "video_2","video_3","video_4","video_5","video_7","video_11"->binding.ivSwitch.isVisible = true
            else -> binding.ivSwitch.isVisible = false // 其他页面类型隐藏切换按钮
        }
        // Clicks only flip the checked state; the page is changed by the listener below.
        binding.ivSwitch.onClick {
            // 点击切换按钮时，调用 toggle 方法切换选中状态
            binding.ivSwitch.toggle()
        }
        binding.ivSwitch.setOnCheckedChangeListener(object :
            ImageTextView.OnCheckedChangeListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                // Null until the reply has set the adapter, so a tap made before data arrives
                // changes nothing.
                val fragment=(binding.vp.adapter as? PagerAdapter)?.let { adapter ->
                    adapter.fragments[binding.vp.currentItem]
                }
                // Only pages that implement SwitchAble react: checked gives VERTICAL and unchecked
                // gives GRID.
                if (fragment?.isAdded == true && fragment is SwitchAble) { // 检查 Fragment 是否已经添加到 Activity 中
                    // 根据切换状态设置切换类型
                    fragment.setSwitchType(if (isChecked) SwitchType.VERTICAL else SwitchType.GRID)
                }
            }
        })
        // 加载数据
        retry()
    }

    /**
     * Example: a tab with code "c1", no position and style video_7 sends {code=c1,
     * banner_style=ico}. With no tabBean, only banner_style=normal is sent.
     */
    override fun retry() {
        // 构建请求参数
        val url=if (type==SearchType.Video)"movie/homeTags"else "novel/blockHome"
        val params = HashMap<String, Any>()
        // 只放入非空的参数
        arrayOf(
            Pair("code", tabBean?.code),
            Pair("position", tabBean?.position),
            Pair("banner_style", if (tabBean?.style == "video_7") "ico" else "normal")
        ).forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        // 发起网络请求
        RequestRepository.post<BlockList>(
            url,
            params
        ).lifecycle(this, {
            // The reply is kept in list, since inside bodyBinding the receiver becomes the view
            // binding.
            val list = this
            bodyBinding {
                // 设置轮播图
                if (tabBean?.style == "video_7") {
                    // 如果是特定样式，则隐藏轮播图，显示 RecyclerView 显示广告
                    banner.isVisible = false

                    // For video_7 the banner entries are shown as a five-column grid of round ads,
                    // and each one opens its link when tapped.
                    rvAd.grid(5).setup {
                        addType<AdBean>(R.layout.item_round_ad)
                        R.id.root.onClick {
                            val item = getModel<AdBean>()
                            AdRouter.openLink(requireContext(),item.link)
                        }
                    }.models = list.banner
                } else {
                    // 否则显示轮播图
                    banner.isVisible = list.banner.isNotEmpty()
                    // 判断类型 如果是小说则没有 block
                    if (type != SearchType.Novel && list.block.isNotEmpty()){
                        // A missing style falls back to video_10, which matches no branch below,
                        // so the block list is shown without an adapter being set here.
                        val style = tabBean?.style ?: "video_10"
                        tag.isVisible=true
                        when (style) {
                            // 设置方块内容
                            "video_2", "video_3" -> {
                                // video_2 and video_3 share the same four-column grid with 8dp
                                // gaps; only the item layout differs.
                                tag.grid(4).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
                                tag.setup {
                                    addType<MediaList>(if (tabBean?.style== "video_2")R.layout.item_video2 else R.layout.item_video3)
                                    R.id.root.onClick {
                                        val item=getModel<MediaList>()
                                        openTagDetails(item)
                                    }
                                }.models=list.block
                            }
                            "video_4" ->{
                                // video_4 uses a denser six-column grid with the same spacing.
                                tag.grid(6).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
                                tag.setup {
                                    addType<MediaList>(R.layout.item_video4)
                                    R.id.root.onClick {
                                        val item=getModel<MediaList>()
                                        openTagDetails(item)
                                    }
                                }.models=list.block
                            }
                            "video_5" ->{
                                // video_5 shows blocks as a horizontal strip that works as a
                                // filter selector.
                                tag.linear(orientation = RecyclerView.HORIZONTAL).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                                tag.setup {
                                    addType<MediaList>(R.layout.item_video5)
                                    // 标记当前选中的方块
                                    onBind {
                                        // Only the block at selectedPosition is highlighted. The
                                        // first block is highlighted until one is tapped.
                                        itemView.isSelected = modelPosition == selectedPosition
                                    }
                                    R.id.root.onClick {
                                        // The whole list is rebound after this, so the old
                                        // highlight clears and the new one shows.
                                        selectedPosition=absoluteAdapterPosition
                                        this@setup.notifyDataSetChanged()
                                        val item=getModel<MediaList>()
                                        // Sends the tapped block's filter to every page. If no
                                        // menus came back, fragments is empty and nothing happens.
                                        fragments.forEach {
                                            (it as CommonListFragment).updateFilter(item.filter?:"",true)
                                        }
                                    }
                                }.models = list.block
                            }

                            else -> {}
                        }
                    }
                    // 设置轮播图
                    banner.bindAdBanner(list.banner)
                }
                // Novel tabs take their pages from childNavItems; all other types use menus.
                val menus = if (type==SearchType.Novel)list.childNavItems else list.menus
                // 对顶部tab进行设置
                if (menus.isNotEmpty()) {
                    tab.isVisible = true
                    // Gives -1 when no menu is marked selected, and that value is passed on as
                    // currentTab.
                    val selectIndex = menus.indexOfFirst { it.isSelect }
                    // The tab position picks the page class: cartoon, short and novel each have
                    // their own, and any other position gets VideoListFragment.
                    if (tabBean?.position=="cartoon"){
                        // 根据每个位置设置不同的viewpager2数据集
                        fragments = menus.map {
                            // The flag is true only when the tab style is cartoon_3.
                            VideoListFragment.newInstance(it.filter.orEmpty(),tabBean?.style=="cartoon_3",type = SearchType.Cartoon)
                        }
                    }else if (tabBean?.position=="short"){
                        fragments = menus.map {
                            SkitListFragment.newInstance(it.filter, true)
                        }
                    } else if (tabBean?.position=="novel"){
                        fragments = menus.map {
                            NovelListFragment.newInstance(it.filter, true)
                        }
                    } else{
                        // 根据每个位置设置不同的viewpager2数据集
                        fragments = menus.map {
                            // For video_5, each page's filter combines the menu filter with the
                            // first block's filter. Both are encoded first, and a null block
                            // filter, or no block, becomes an empty string.
                            VideoListFragment.newInstance(
                                if (tabBean?.style=="video_5")it.filter.toParamMap().mergeParams((list.block.firstOrNull()?.filter ?: "").toParamMap()) else it.filter.orEmpty(),
                                tabBean?.style=="video_10",
                                tabBean?.style=="video_5"
                            )
                        }
                    }
                    // 设置viewpager2的缓存界面个数
                    vp.offscreenPageLimit = menus.size
                    // The adapter wraps the same list the switch listener looks up by currentItem.
                    // Since the offscreen limit equals the page count, every page is created and
                    // can take filter updates.
                    vp.adapter =
                        PagerAdapter(fragments, this@HomeTagFragment)
                    // Titles follow the order of menus, so a tab index is the same as its page
                    // index.
                    tab.setViewPager(vp, menus.map { it.name })
                    tab.currentTab = selectIndex
                }
            }
        })
    }
    /**
     * This is only assigned when the response has menus; until then there are no pages, and a
     * block's filter goes to none.
     */
    var fragments:List<Fragment> = emptyList()
    /**
     * This is not reset on retry, so a reload keeps the earlier highlight index.
     */
    private var selectedPosition=0

    /**
     * Opens the detail screen with the block's filter, name and style, together with this tab's
     * type.
     */
    private fun openTagDetails(item: MediaList) {
        TagDetailsActivity.start(
            requireContext(),
            item.filter,
            item.name,
            type,
            item.style
        )
    }

    companion object {
        private const val TYPE = "type"
        private const val BEAN = "bean"

        /**
         * This is the way to set both arguments; the type is required because the type property
         * reads it with !!.
         */
        fun newInstance(bean: TopTabItem,type: SearchType): HomeTagFragment {
            return HomeTagFragment().apply {
                arguments = bundleOf(
                    BEAN to bean,
                    TYPE to type
                )
            }
        }
    }
}

/*
 * Builds the ranking screen from server-provided filter options. It posts to "movie/rankingFilter"
 * and decodes the body into a RankFilter with AesResponseBodyConverter. It then creates one
 * RankFragment per type item and binds those pages to the ViewPager and the tab strip. retry runs
 * the same request again.
 */
package com.media.blued_app.ui.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.databinding.ActivityRankBinding
import com.media.blued_app.entity.RankFilter
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RankActivity : BaseActivity<ActivityRankBinding>() {
    override fun initViews() {
        setTitleText("排行榜")
        retry()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun retry() {
        // The request body is an empty map, and the Gson adapter is looked up through typeOf so
        // that the converter gets the full RankFilter type.
        RequestRepository.postRequest("movie/rankingFilter", HashMap<String, Any>()).map { body ->
            val gson = Configs.gson
            AesResponseBodyConverter<RankFilter>(
                gson.getAdapter(TypeToken.get(typeOf<RankFilter>().javaType)) as TypeAdapter<RankFilter>,
                typeOf<RankFilter>().javaType
            ).convert(body) as RankFilter
        }
            .lifecycle(this){
                bodyBinding {
                    // 顶部tabs
                    val tops= this@lifecycle.typeItems
                    val bottoms= this@lifecycle.timeItems
                    // If either list is null or empty, nothing is built and the pager keeps no
                    // adapter.
                    if (tops.isNullOrEmpty() || bottoms.isNullOrEmpty()) return@bodyBinding
                    val fragments= arrayListOf<Fragment>().apply {
                        for (top in tops) {
                            this.add(RankFragment().apply {
                                // Every page receives the same full timeItems list, so each type
                                // offers the same time tabs.
                                arguments= bundleOf("type" to top.value,"list" to this@lifecycle.timeItems)
                            })
                        }
                    }
                    // The limit equals the page count, so every type page stays alive once
                    // created.
                    vp.offscreenPageLimit= tops.size
                    vp.adapter= PagerAdapter(fragments, this@RankActivity)
                    // Titles are added in the same order as the fragments, so tab i selects page
                    // i, and a null name shows as an empty title.
                    homeTab.setViewPager(vp,arrayListOf<String>().apply {
                        for (top in tops) {
                            this.add(top.name.orEmpty())
                        }
                    })
                    homeTab.setCurrentTab(0)
                }
            }
    }
}

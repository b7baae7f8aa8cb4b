/*
 * Shows an app listing screen with a four-column grid of hot apps and a vertical list of named
 * groups, each holding its own horizontal row of apps. Tapping any app opens its androidUrl
 * through AdRouter. initViews sets up both lists and then calls retry. retry posts to
 * "system/appHome" and turns each response into an AppHome through AppHomeCollector. It then shows
 * the ad banners that are present and fills both lists.
 */
package com.media.blued_app.ui.posts

import androidx.core.view.isVisible
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.R
import com.media.blued_app.binding.bindAdBannerDefaults
import com.media.blued_app.databinding.FragmentAppBinding
import com.media.blued_app.databinding.ItemBlockBinding
import com.media.blued_app.entity.AppHome
import com.media.blued_app.entity.AppItem
import com.media.blued_app.entity.GroupApp
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import kotlinx.coroutines.flow.flow

class AppFragment : BaseFragment<FragmentAppBinding>() {

    override fun initViews() {
        bodyBinding {
            rv.grid(4).setup {
                addType<AppItem>(R.layout.item_app_v)
                onClick(R.id.root) {
                    AdRouter.openLink(context, getModel<AppItem>().androidUrl)
                }
            }
            rv2.linear().setup {
                addType<GroupApp>(R.layout.item_block)
                // Each bind of a group row sets up the nested list again and replaces its models
                // with that group's items, so a recycled row never keeps another group's apps.
                onBind {
                    val item = getModel<GroupApp>()
                    val binding = getBinding<ItemBlockBinding>()
                    binding.header.tvSub.isVisible = false
                    binding.header.txtMore.isVisible = false
                    binding.header.tvTitle.text = item.name
                    // The nested list's padding is cleared so the row's apps line up with the
                    // block header.
                    binding.rv.setPadding(0, 0, 0, 0)
                    binding.rv.linear().setup {
                        addType<AppItem>(R.layout.item_app_horizontal)
                        onClick(R.id.root) {
                            AdRouter.openLink(context, getModel<AppItem>().androidUrl)
                        }
                    }.models = item.items
                }
            }
        }
        // The request starts once the lists are set up (its result may come back at once): it assigns models to rv and
        // rv2.
        retry()
    }

    override fun retry() {
        // The request body is an empty map, so the post carries no parameters.
        val responseFlow = RequestRepository.postRequest("system/appHome", HashMap<String, Any>())
        // Each encrypted response body is decoded into AppHome before it reaches the UI.
        flow<AppHome> { responseFlow.collect(AppHomeCollector(this)) }
                .lifecycle(this) {
                    // When banner is null, the banner and ratio views are left untouched rather
                    // than hidden.
                    banner?.let { banners ->
                        binding.run {
                            banner.isVisible = true
                            ratio.isVisible = true
                            banner.bindAdBannerDefaults(banners)
                        }
                    }
                    // The second banner pair is handled on its own, so either banner can appear
                    // without the other.
                    adItems?.let { adBanners ->
                        binding.run {
                            ratio1.isVisible = true
                            banner1.isVisible = true
                            banner1.bindAdBannerDefaults(adBanners)
                        }
                    }
                    binding.rv2.models = groupItems
                    binding.rv.models = hotItems
                }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}

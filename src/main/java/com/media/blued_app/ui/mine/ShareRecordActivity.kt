/*
 * Shows the user's invite records as a paged list under a single header item. initViews sets up
 * the list's item types and registers the refresh handler; the base then calls initData, which
 * resets the page index and shows the loading state. Each refresh posts the current page number to
 * user/shareLogs. It decodes the body into a list of ShareBean through the shared Gson adapter and
 * AesResponseBodyConverter, then hands the flow to collectToPage to fill the pager.
 */
package com.media.blued_app.ui.mine

import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.bean.ItemHead
import com.media.blued_app.databinding.ActPagesBinding
import com.media.blued_app.ext.collectToPage
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.fftv.night.data.invite.ShareBean
import com.qnmd.amldj.app.R
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ShareRecordActivity : BaseActivity<ActPagesBinding>() {
    companion object {
        //页面标题
        private const val PAGE_TITLE = "我的邀请"
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews() {
        setTitleText(PAGE_TITLE)

        bodyBinding {
            //设置布局管理器
            list.linear()
            //分割线
            list.dividerSpace(SizeUtils.dp2px(12f), DividerOrientation.HORIZONTAL)
            // Each type is mapped to its own layout, so the header and record rows render
            // differently.
            list.setup {
                addType<ItemHead>(R.layout.item_share_head)
                addType<ShareBean>(R.layout.item_share)
            }

            pager.onRefresh {
                // The page is read from the pager at each refresh, so later loads send the next
                // index.
                val pairs = arrayOf<Pair<String, Any?>>("page" to index)
                //忽略值为空的参数
                val params = HashMap<String, Any>()
                for ((key, value) in pairs) {
                    if (value != null) {
                        params[key] = value
                    }
                }
                val shareLogs = RequestRepository.postRequest("user/shareLogs", params).map { body: ResponseBody ->
                    val listType = typeOf<MutableList<ShareBean>>().javaType
                    val adapter = Configs.gson.getAdapter(TypeToken.get(listType)) as TypeAdapter<MutableList<ShareBean>>
                    AesResponseBodyConverter(adapter, listType).convert(body) as MutableList<ShareBean>
                }
                shareLogs.collectToPage(this@ShareRecordActivity, pager)
            }

            // The header is added once here, and the loaded records are listed after it.
            list.bindingAdapter.addHeader(ItemHead())
        }
        // The base runs initData after this, once the onRefresh handler is registered.
    }

    override fun initData() {
        // Paging starts at 1, so the first request sends page=1.
        binding.pager.index = 1
        binding.pager.showLoading()
    }

}

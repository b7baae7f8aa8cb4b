/*
 * Sends the entered code to the server; in the request's result block it shows the server's tips
 * and reloads the log. The log is the first page of redeemed codes, fetched in initData.
 */
package com.media.blued_app.ui.mine

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.databinding.ActExchangeBinding
import com.media.blued_app.entity.ExchangeLogBean
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R

/** 兑换码: redeems a code (each works once) and lists the codes redeemed. */
class ExchangeActivity : BaseActivity<ActExchangeBinding>() {

    override fun initViews() {
        setTitleText("兑换码")
        bodyBinding {
            editCode.hint = "请输入兑换码"
            btnExchange.text = "立即兑换"
            rv.linear().setup { addType<ExchangeLogBean>(R.layout.item_exchange) }
            btnExchange.onClick {
                val code = editCode.text?.toString()?.trim()
                // Empty or blank codes stop at a toast, without a request.
                if (code.isNullOrEmpty()) {
                    ToastUtil.show("请输入兑换码")
                    return@onClick
                }
                RequestRepository.post<ExchangeLogBean>("user/doExchange", "code" to code)
                    .lifecycleLoadingDialog(this@ExchangeActivity) {
                        // tips comes from the ExchangeLogBean the server answers for this code.
                        ToastUtil.show(tips)
                        editCode.setText("")
                        // Refetches page 1 of the log instead of inserting the answer locally.
                        initData()
                    }
            }
        }
    }

    override fun initData() {
        // Only page 1 is loaded, and its result replaces the list's models.
        RequestRepository.post<List<ExchangeLogBean>>("user/exchangeLogs", "page" to 1).lifecycle(this) {
            binding.rv.models = this
        }
    }
}

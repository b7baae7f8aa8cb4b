/*
 * Shows a paged list of bill entries, either spending or recharge history, chosen by an int extra
 * on the intent. initViews sets the title, binds each BillLog row to its item layout, and then
 * registers a refresh handler. On each refresh the handler writes the pager's page into the shared
 * params, posts to one of two endpoints, decrypts the body into a BillLog list and passes it to
 * the pager.
 */
package com.media.blued_app.ui.mine

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.media.blued_app.databinding.ActivityBillBinding
import com.media.blued_app.databinding.ItemBillBinding
import com.media.blued_app.entity.BillLog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.collectIn
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BillActivity:BaseActivity<ActivityBillBinding>() {

    /**
     * If the extra is missing it reads as 0, which selects the spending title and endpoint.
     */
    private val typeLazy = lazy { intent.getIntExtra("type",0) }

    /**
     * The same map is reused on every refresh, and only its page entry is overwritten.
     */
    private val params = hashMapOf<String, Any?>()

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews() {
        setTitleText(if(typeLazy.value==0) "消费明细" else "充值记录")

        bodyBinding {
            rv.linear()
                .setup {
                    addType<BillLog>(R.layout.item_bill)

                    onBind {
                        val binding = getBinding<ItemBillBinding>()
                        val model = getModel<BillLog>()

                        binding.time.text = model.timeLabel
                        binding.title.text = model.type
                        binding.txt.text = model.amountLog
                    }
                }

            pager.onRefresh {
                params["page"] = index
                // Type 0 lists spending, any other type lists recharges
                RequestRepository.postRequest(
                    if(typeLazy.value==0) "user/accountLogs" else "user/rechargeLogs", params)
                    .map {
                        // Decrypt and parse the response body into the bill list
                        val gson = Configs.gson
                        // The adapter and the converter must both use the list type, so the
                        // decrypted body parses as BillLog rows.
                        val adapter = gson.getAdapter(TypeToken.get(typeOf<MutableList<BillLog>>().javaType))
                        AesResponseBodyConverter(adapter, typeOf<MutableList<BillLog>>().javaType)
                            .convert(it) as MutableList<BillLog>
                    }
                    .collectIn(this@BillActivity, this,false)
            }
            // This is called only after the refresh handler is set, so the first load it starts
            // has a handler to run.
            pager.showLoading()
        }
    }

    companion object{

    }
}

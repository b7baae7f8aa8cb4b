/*
 * Shows the VIP screen: the user's avatar and name, a banner of purchasable plans, and a
 * two-column grid of the selected plan's rights. retry loads the plans and wires the banner so
 * that paging keeps selectedIndex, selectedItem, the rights grid and the description in step. The
 * Buy button reads selectedItem, so nothing can be bought until that load returns at least one
 * plan. Buying opens a PaymentDialog, posts the plan and payment choice to user/doVip, and passes
 * the parsed PayBean to PayUtils.pay with a VipStartOrder callback.
 */
package com.media.blued_app.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityVipBinding
import com.media.blued_app.dialog.PaymentDialog
import com.media.blued_app.entity.PayBean
import com.media.blued_app.entity.Right
import com.media.blued_app.entity.VipInfoBean
import com.media.blued_app.entity.VipItem
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.adapter.GroupAdapterImp
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.utils.PayUtils
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.app.main.R
import com.youth.banner.listener.OnPageChangeListener
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.map

/**
 * Needed for typeOf<T>().javaType, which builds the Type handed to the converter in every request
 * below.
 */
@OptIn(ExperimentalStdlibApi::class)
class VipActivity : BaseActivity<ActivityVipBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }
    /**
     * Read once on first access, so later changes to GlobalData.userInfo do not refresh the
     * header.
     */
    private val user by lazy {
        GlobalData.userInfo
    }
    /**
     * Kept so that a second tap on Buy while the dialog is showing is ignored instead of stacking
     * dialogs.
     */
    private var paymentDialog: PaymentDialog? = null
    /**
     * Filled from the tips field of the VIP info response; VipStartOrder shows it as its dialog
     * text.
     */
    var orderId: String? = null
    private var selectedItem: VipItem? = null
    /**
     * Stays -1 until a plan list arrives, then follows the selected banner page.
     */
    private var selectedIndex = -1

    /**
     * The first load and any retry run the same request.
     */
    override fun initData() {
        retry()
    }

    override fun initViews() {
        setTitleText("会员中心")
        bodyBinding {
            user?.let {
                val avatar = it.avatar
                ivAvatar.loadImage(avatar, true, 0)
                txtName.text = it.nickname
            }
            // The models are replaced whenever the selected plan changes.
            rv.grid(2)
                .setup {
                    addType<Right>(R.layout.item_vip_qy)
                }
            btnExchange.onClick { launchActivity(ExchangeActivity::class) }
            btnBuy.onClick {
                val item = selectedItem
                // Returns quietly when no plan is loaded yet or the plan has no payment options.
                if (item == null || item.payments == null)
                    return@onClick
                if (paymentDialog?.isShowing == true)
                    return@onClick
                PaymentDialog(this@VipActivity, "充值VIP", this@VipActivity.getString(R.string.vip_payment_title, item.name, item.price), item.payments) {
                    val groupId = item.itemId
                    val paymentId = this.id
                    // Sends nothing when either id is missing or empty; a toast is shown instead.
                    if (groupId.isNullOrEmpty() || paymentId.isNullOrEmpty()) {
                        ToastUtil.show(R.string.pay_error)
                    } else {
                        // map turns the raw body into a PayBean through AesResponseBodyConverter
                        // with a Gson adapter for that type, and the success callback hands it to
                        // PayUtils.pay.
                        RequestRepository.postRequest("user/doVip", hashMapOf<String, Any>("group_id" to groupId, "payment_id" to paymentId))
                            .map {
                                val type = typeOf<PayBean>().javaType
                                AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type).convert(it) as PayBean
                            }
                            .lifecycleLoadingDialog(this@VipActivity, { PayUtils.pay(this@VipActivity, this, VipStartOrder(this@VipActivity)) })
                    }
                }.apply {
                    // Stored before show() so the isShowing check above sees this dialog on the
                    // next tap.
                    paymentDialog = this
                    show()
                }
            }
        }

        // Read from GlobalData at this moment rather than through the lazy user.
        val id = GlobalData.userInfo?.userId
        val name = GlobalData.userInfo?.username
        // Only pairs with a non-null value are sent
        val params = HashMap<String, Any>()
        // With a null username, for example, only object_type and object_id go into the map.
        for ((key, value) in arrayOf("object_type" to "enter_buy_vip", "object_id" to id, "object_name" to name)) {
            if (value != null) params[key] = value
        }
        // The reply is parsed as Any and dropped; the empty success callback means the screen
        // never reacts to it.
        RequestRepository.postRequest("system/track", params)
            .map {
                val type = typeOf<Any>().javaType
                AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type).convert(it) as Any
            }
            .lifecycle(this, { })
    }

    override fun retry() {
        RequestRepository.postRequest("user/vip", HashMap<String, Any>())
            .map {
                val type = typeOf<VipInfoBean>().javaType
                AesResponseBodyConverter(Configs.gson.getAdapter(TypeToken.get(type)), type).convert(it) as VipInfoBean
            }
            .lifecycle(this, {
                // Set before the empty-list return, so orderId is filled even when there are no
                // plans.
                orderId = tips
                bodyBinding {
                    txtDesc.text = this@lifecycle.vipTips
                }
                val list = allItems
                // Without plans there is nothing to select or buy. The first plan is preselected
                // so Buy works without swiping.
                if (list.isEmpty()) return@lifecycle
                selectedIndex = 0
                selectedItem = list[selectedIndex]
                binding.rv.models = list[selectedIndex].rights
                binding.tvDes.text = list[selectedIndex].description
                bodyBinding {
                    banner.apply {
                        // The adapter gets the whole list, so a banner position indexes list
                        // directly in onPageSelected.
                        setAdapter(GroupAdapterImp(this@VipActivity, this@VipActivity.lifecycleScope, list))
                        addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) { /** ignore **/

                            }

                            // Repeats the first selection for the new page, so Buy always buys the
                            // plan on screen.
                            override fun onPageSelected(position: Int) {
                                selectedIndex = position
                                selectedItem = list[position]
                                binding.rv.models = list[position].rights
                                binding.tvDes.text = list[position].description
                            }

                            override fun onPageScrollStateChanged(state: Int) { /** ignore **/

                            }
                        })
                        setBannerGalleryEffect(20, 20, 8, 0.9f)
                        // With looping off, the selected plan changes only when the user swipes.
                        isAutoLoop(false)
                    }
                }
            })
    }
}

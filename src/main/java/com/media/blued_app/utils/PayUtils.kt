/*
 * Runs the callback when the payment type is online or url, and for url also opens the returned
 * link; any other type does nothing.
 */
package com.media.blued_app.utils

import com.media.blued_app.AdRouter
import com.media.blued_app.entity.PayBean
import com.media.common.base.core.BaseActivity

/**
 * 支付调起
 */
object PayUtils {

    @JvmStatic
    fun pay(
        context: BaseActivity<*>,
        buyResponse: PayBean,
        function: () -> Unit
    ) {
        if (buyResponse.type == "online") {
            function()
        } else if (buyResponse.type == "url") {
            function()
            AdRouter.openLink(context, buyResponse.url)
        }
    }
}

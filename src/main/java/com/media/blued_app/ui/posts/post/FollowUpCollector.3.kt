package com.media.blued_app.ui.posts.post

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Adapts a raw response flow into a ResultBean flow for the follow request.
 */
class FollowUpCollector(private val collector: FlowCollector<ResultBean>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any emitted value that is not a ResponseBody throws ClassCastException.
        val body: ResponseBody = (value as ResponseBody)
        val gson: Gson = Configs.gson
        val resultBean: ResultBean =
            AesResponseBodyConverter<ResultBean?>(
                gson.getAdapter(TypeToken.get(ResultBean::class.java)),
                ResultBean::class.java
            ).convert(body) as ResultBean
        collector.emit(resultBean)
    }

}

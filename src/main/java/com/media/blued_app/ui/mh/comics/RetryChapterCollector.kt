/*
 * Decodes each response body the same way as FetchChapterCollector: AesResponseBodyConverter with
 * the shared Gson adapter for ChapterItem, then emits the decoded item to the wrapped collector.
 */
package com.media.blued_app.ui.mh.comics

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RetryChapterCollector(
    val collector: FlowCollector<ChapterItem>
) : FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<ChapterItem>().javaType))
        // The cast throws on a null or non-ChapterItem result.
        collector.emit(AesResponseBodyConverter(adapter, typeOf<ChapterItem>().javaType)
            .convert(value) as ChapterItem)
    }

}

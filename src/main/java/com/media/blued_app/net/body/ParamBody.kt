/*
 * Serializes the parameter map once, at construction, with the shared Gson. writeTo sends that
 * same text, and RequestParamInterceptor reads json when it encrypts instead.
 */
package com.media.blued_app.net.body

import com.media.common.base.Configs
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** A request's parameters as a JSON object; null values are left out. */
class ParamBody(val params: Map<String, Any?>) : RequestBody() {

    val json: String = Configs.gson.toJson(params.filterValues { it != null })

    override fun contentType(): MediaType = "application/json; charset=utf-8".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        sink.writeUtf8(json)
    }
}

/*
 * Turns the plain JSON envelope, already decrypted by DecryptResponseInterceptor, into the
 * Retrofit method's result. The body is read whole and closed first.
 */
package com.media.blued_app.net.converter

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.media.common.base.net.ApiException
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * Reads the API's envelope `{"status": true|false, "code": n, "error": "…", "data": …}` from a decrypted
 * body: a failed status throws [ApiException] with the server's message, else `data` is read as [type].
 */
class AesResponseBodyConverter<T>(private val adapter: TypeAdapter<T>, private val type: Type) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val envelope = value.use { JsonParser.parseString(it.string()).asJsonObject }
        // An absent status counts as failure, the same as false.
        if (envelope.get("status")?.asBoolean != true) {
            // A missing or JSON-null code becomes -1, and a missing or null error becomes "request
            // failed".
            val code = envelope.get("code")?.takeIf { !it.isJsonNull }?.asInt ?: -1
            val error = envelope.get("error")?.takeIf { !it.isJsonNull }?.asString
            throw ApiException(code, error ?: "request failed")
        }
        return adapter.fromJsonTree(envelope.get("data"))
    }
}

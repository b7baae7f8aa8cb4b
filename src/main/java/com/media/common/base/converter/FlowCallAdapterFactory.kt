package com.media.common.base.converter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.HttpException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets a Retrofit service method return `Flow<T>`: each collection runs the call once and emits its body. */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val response = call.clone().awaitResponse()
                emit(response.body() ?: throw HttpException(response))
            }
        }
    }

    companion object {
        @JvmStatic
        fun create() = FlowCallAdapterFactory()
    }
}

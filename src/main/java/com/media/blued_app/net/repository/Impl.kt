/*
 * Base holder of the request and response interceptor lists that subclasses fill for their HTTP
 * client.
 */
package com.media.blued_app.net.repository

import okhttp3.Interceptor

abstract class Impl<API> {
    val requestInterceptors = arrayListOf<Interceptor>()
    val responseInterceptors = arrayListOf<Interceptor>()
}

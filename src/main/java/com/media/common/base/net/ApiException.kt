package com.media.common.base.net

/** An error the server reported in its response, with its code and message. */
class ApiException(val code: Int, message: String?) : Exception(message)

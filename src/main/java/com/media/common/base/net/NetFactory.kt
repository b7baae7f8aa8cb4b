/*
 * Reads the server addresses from system properties on every getConfig call, through one shared
 * instance.
 */
package com.media.common.base.net

/**
 * Where the app's servers are. Both addresses are settings: the system properties `app.server.url` (the API
 * server, base of both) and `app.upload.url` (the upload server), each defaulting to this machine.
 */
class NetFactory private constructor() {

    class Config(val baseUrl: String, val uploadUrl: String)

    fun getConfig(): Config {
        /**
         * Trailing slashes are cut first, so a server ending in "/" still yields a single slash
         * before api/ and upload/; app.upload.url is taken as given.
         */
        val server = System.getProperty("app.server.url", DEFAULT_SERVER).trimEnd('/')
        return Config("$server/api/", System.getProperty("app.upload.url", "$server/upload/"))
    }

    companion object {
        const val DEFAULT_SERVER = "http://127.0.0.1:18080"

        private val instance = NetFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}

package com.media.blued_app

import server.ApiServer

/** One stand-in API server for the test run, on a free loopback port; the app is pointed at it. */
object TestServer {
    val server: ApiServer by lazy { ApiServer.start() }
}

/*
 * The lazy server starts on first read, once per JVM, and every test class shares it. handler
 * reaches ApiServer's private routes map by reflection, and getValue throws for a path that has no
 * route.
 */
package com.media.blued_app

import server.ApiServer
import server.Call

/** One stand-in API server for the test run, on a free loopback port; the app is pointed at it. */
object TestServer {
    val server: ApiServer by lazy { ApiServer.start() }

    /** The server's own handler of [path], for a test to wrap, then put back. */
    @Suppress("UNCHECKED_CAST")
    fun handler(path: String) = (ApiServer::class.java.getDeclaredField("routes").apply { isAccessible = true }
        .get(server) as Map<String, (Call) -> Any?>).getValue(path)
}

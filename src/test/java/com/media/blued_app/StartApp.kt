/*
 * Drives the launcher to MainActivity on a fixed 360x760dp xxhdpi screen with native graphics, so
 * the screenshot has real pixels. More than eight visible texts is taken to mean the home feed has
 * loaded.
 */
package com.media.blued_app

import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the launcher against the stand-in server, until the main screen shows; prints the activity
 * and what it shows, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // Reading the lazy property starts the API server before the app's first request.
        TestServer.server
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        val root = main.window.decorView
        val texts = Host.waitFor("the home feed") { Host.texts(root).takeIf { it.size > 8 } }
        val png = Host.screenshot(root, "start")
        println("activity: ${main.javaClass.name}")
        println("shows: ${texts.joinToString(" | ")}")
        println("screenshot: ${png.absolutePath}")
        assertTrue(png.length() > 0)
    }
}

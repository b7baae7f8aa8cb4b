/*
 * Helpers shared by the UI tests. Robolectric's main looper stays paused while the app's network
 * answers come back on other threads, so waitFor keeps idling the looper until a probe returns a
 * value. launch uses waitFor to follow startActivity intents from a launcher to a target. signUp
 * makes later requests run as a new account through GlobalData.token.
 */
package com.media.blued_app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The host's part in tests and the start: runs the main looper while the app's requests come back. */
object Host {

    /** Runs the main looper until [value] gives non-null (the app's network calls run on other threads). */
    fun <T> waitFor(what: String, seconds: Long = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock on by 100 ms and runs every task due by then,
            // delayed ones included. The sleep afterwards gives other threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A null from the probe means "not yet", so a probe cannot use null as its answer.
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
        // JUnit's fail is declared void. This throw gives the path a type Kotlin accepts, and it
        // is never reached because fail throws first.
        throw IllegalStateException()
    }

    /** Starts the launcher, then each activity it starts, until [target] shows. */
    fun <A : Activity> launch(first: Class<out Activity>, target: Class<A>): A {
        var activity: Activity = Robolectric.buildActivity(first).setup().get()
        while (!target.isInstance(activity)) {
            val current = activity
            // nextStartedActivity takes the next intent this activity started and is null until it
            // calls startActivity.
            val intent = waitFor("an activity started by ${current.javaClass.simpleName}") { shadowOf(current).nextStartedActivity }
            // The intent must name its class explicitly; !! throws on an implicit intent.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
        }
        return target.cast(activity)
    }

    /** The texts shown on screen, in view order. */
    fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden container drops its whole subtree.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [view] into target/[name].png. */
    fun screenshot(view: View, name: String): File {
        // createBitmap throws on a zero width or height, which a view that was never laid out has,
        // hence the minimum of 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The target folder must already exist under the working directory, because outputStream
        // does not create it.
        return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Registers the account [name] on the stand-in server and signs it in (its token in GlobalData). */
    fun signUp(name: String = "user${System.nanoTime()}"): Token = runBlocking {
        // The default name uses nanoTime, so each call registers a fresh account and never hits
        // the duplicate-name error.
        RequestRepository.post<Token>("user/findByAccount", "account_name" to name, "account_password" to "pw1", "type" to "register").first()
    }.also { GlobalData.token = it }
}

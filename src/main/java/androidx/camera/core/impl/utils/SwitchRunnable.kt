package androidx.camera.core.impl.utils

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.view.Surface
import android.view.View

import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ui.mh.comics.ComicsReadActivity

import java.util.concurrent.CountDownLatch

/**
 * One Runnable type serves many callbacks. The id picks the branch, and first and second are cast
 * to the types that branch expects, so a mismatched pair fails with ClassCastException only when
 * run.
 */
class SwitchRunnable(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    /**
     * Argument order differs from the primary constructor: channel is stored in first and
     * completer in second.
     */
    constructor(completer: Any?, channel: Runnable, id: Int) : this(id, channel, completer)

    override fun run() {
        // Ids 24 to 26, and any id above 28, fall through to the else branch.
        when (id) {
            0 -> {
                first as Runnable
                val latch: CountDownLatch = second as CountDownLatch
                Threads.a(first, latch)
            }

            1 -> {
                first as AudioSource
                second as BufferProvider
                AudioSource.h(first, second)
            }

            2 -> {
                first as AudioSource
                val completer: CallbackToFutureAdapter.Completer<*> =
                    second as CallbackToFutureAdapter.Completer<*>
                AudioSource.d(first, completer)
            }

            3 -> {
                first as AudioSource
                second as AudioSource.AudioSourceCallback
                AudioSource.a(first, second)
            }

            4 -> {
                first as AudioSource.AudioSourceCallback
                second as Throwable
                AudioSource.l(first, second)
            }

            5 -> {
                val transition: ViewTransition = first as ViewTransition
                ViewTransition.a(transition, second as Array<View?>)
            }

            6 -> {
                first as ResourcesCompat.FontCallback
                ResourcesCompat.FontCallback.b(first, second as Typeface)
            }

            7 -> {
                first as FragmentStrictMode.Policy
                val v: Violation = second as Violation
                FragmentStrictMode.b(first, v)
            }

            8 -> {
                first as String
                val v: Violation = second as Violation
                FragmentStrictMode.a(first, v)
            }

            9 -> {
                second as DispatchQueue
                first as Runnable
                DispatchQueue.a(second, first)
            }

            10 -> {
                first as SimpleBasePlayer
                second as ListenableFuture<*>
                SimpleBasePlayer.d0(first, second)
            }

            11 -> {
                first as NetworkTypeObserver
                second as NetworkTypeObserver.Listener
                NetworkTypeObserver.a(first, second)
            }

            12 -> {
                first as SettableFuture<*>
                second as ListenableFuture<*>
                Util.c(first, second)
            }

            13 -> {
                val eventDispatcher: AudioRendererEventListener.EventDispatcher =
                    first as AudioRendererEventListener.EventDispatcher
                AudioRendererEventListener.EventDispatcher.f(eventDispatcher, second as String)
            }

            14 -> {
                first as SphericalGLSurfaceView
                second as SurfaceTexture
                SphericalGLSurfaceView.b(first, second)
            }

            15 -> {
                val initializer: ProfileInstallerInitializer = first as ProfileInstallerInitializer
                ProfileInstallerInitializer.a(initializer, second as Context)
            }

            16 -> {
                val client: MultiInstanceInvalidationClient = first as MultiInstanceInvalidationClient
                `MultiInstanceInvalidationClient$callback$1`.m(client, second as Array<String?>)
            }

            17 -> {
                first as Runnable
                second as TransactionExecutor
                TransactionExecutor.a(first, second)
            }

            18 -> {
                first as ExtensionEmbeddingBackend.SplitListenerWrapper
                second as List<*>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(first, second)
            }

            19 -> {
                first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                second as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(first, second)
            }

            20 -> {
                first as JobInfoSchedulerService
                second as JobParameters
                val service: JobService = first
                var i: Int = JobInfoSchedulerService.c
                // The job is reported as finished with false, so it is not rescheduled.
                service.jobFinished(second, false)
            }

            21 -> {
                first as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher
                val utilValue: Int = com.google.android.exoplayer2.util.Util.a
                first.a.g()
            }

            22 -> {
                val audioTrack: AudioTrack = first as AudioTrack
                val releasedCondition: ConditionVariable = second as ConditionVariable
                val releaseLock: Any = DefaultAudioSink.f

                // The finally block opens the condition and lowers the pending count even if flush
                // or release throws, so waiters are not left blocked.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasedCondition.b()
                    // The shared release executor is shut down once no release is pending
                    synchronized(DefaultAudioSink.f) {
                        // The decrement and the zero check happen under the same lock, so only one
                        // finishing release can see the count reach zero.
                        if (--DefaultAudioSink.h == 0) {
                            DefaultAudioSink.g.shutdown()
                            DefaultAudioSink.g = null
                        }
                    }
                }
            }

            23 -> {
                first as com.google.android.exoplayer2.util.NetworkTypeObserver
                throw NullPointerException()
            }

            27 -> {
                first as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
                second as SurfaceTexture
                // The old texture and surface are saved first so they can be released after the
                // new pair is installed and listeners have been notified.
                val surfaceTexture: SurfaceTexture? = first.m
                val surface: Surface? = first.n;
                val surface2: Surface = Surface(second);
                first.m = second;
                first.n = surface2;
                for (listener in first.c) {
                    listener.h();
                }
                // Released last, after every listener has already been told of the new surface.
                surfaceTexture?.release();
                surface?.release();
            }

            28 -> {
                first as Runnable
                second as Supplier<String>
                val currentThread: Thread = Thread.currentThread();
                val currentThreadName: String = currentThread.name;
                // The thread carries the supplied name while first runs. The old name is captured
                // beforehand and restored in finally, but only when the rename succeeded.
                val renamed = Callables.a(second.get(), currentThread);

                try {
                    first.run()
                } finally {
                    if (renamed) {
                        Callables.a(currentThreadName, currentThread)
                    }
                }
            }

            else -> {
                val video: VideoDetail = first as VideoDetail
                val act: ComicsReadActivity = second as ComicsReadActivity
                // A null chapter list leaves the activity unchanged.
                video.chapters?.let {
                    // This appends to any chapters already held, and the search below runs over
                    // the combined list.
                    act.chapters.addAll(it)
                    // The first chapter whose id equals comicId sets currentIndex. For example,
                    // ids [7, 9, 12] with comicId 9 give 1. With no match, currentIndex keeps its
                    // previous value.
                    var idx = 0
                    for (chapter in act.chapters) {
                        if (chapter.id == act.comicId.value) {
                            act.currentIndex = idx
                            break
                        }
                        idx++
                    }
                    act.updatePreviousNextButtons()
                    (act.chapterAdapter.value as ChapterAdapter).s(video.chapters)
                }
            }
        }
    }
}

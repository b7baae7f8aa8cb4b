package com.elnevia.m3u8_download.core

import com.elnevia.m3u8_download.Progress
import com.elnevia.m3u8_download.State
import com.elnevia.m3u8_download.utils.log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/** The state a task is in now, and its changes. */
class StateHolder(state: State) {
    internal val flow = MutableStateFlow(state)

    val currentState: State
        get() = flow.value
}

/**
 * Downloads the m3u8 playlist of [param] with its key and segments into [DownloadParam.saveDir], then writes
 * the local playlist [DownloadParam.filePath] that plays them from disk. Files already on disk are kept, so a
 * stopped or failed task goes on where it ended. A task whose local playlist exists starts as succeeded.
 */
class DownloadTask(private val scope: CoroutineScope, val param: DownloadParam, val config: DownloadConfig) {

    private val holder = StateHolder(
        if (File(param.filePath).exists()) State.Succeed().apply { progress = Progress(1, 1) } else State.None()
    )

    /** The running download; null while the task does not run. */
    private var job: Job? = null

    fun state(): Flow<State> = holder.flow.asStateFlow()

    fun stateHolder(): StateHolder = holder

    /** Queues the task, unless it runs, waits or is done. */
    fun start() {
        when (holder.currentState) {
            is State.Waiting, is State.Downloading, is State.Merge, is State.Succeed -> return
            else -> config.queue.add(this)
        }
    }

    /** Stops the download; the files on disk stay for the next start. */
    fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
            val state = holder.currentState
            if (state is State.Waiting || state is State.Downloading || state is State.Merge) {
                holder.flow.value = State.Stopped().apply { progress = state.progress }
            }
        }
        config.queue.remove(this)
    }

    internal fun waiting() = synchronized(this) {
        holder.flow.value = State.Waiting().apply { progress = holder.currentState.progress }
    }

    /** Runs the download; the queue calls it when the task's turn comes. */
    internal fun run() = synchronized(this) {
        holder.flow.value = State.Downloading().apply { progress = holder.currentState.progress }
        job = scope.launch(Dispatchers.IO) { download() }
    }

    /** Moves to [state] unless the run that reports it was stopped meanwhile. */
    private suspend fun report(state: State, done: Progress) {
        val current = coroutineContext[Job]
        synchronized(this) {
            if (job === current) holder.flow.value = state.apply { progress = done }
        }
    }

    private suspend fun download() {
        var progress = holder.currentState.progress
        try {
            val dir = File(param.saveDir).apply { mkdirs() }
            var url = param.m3u8Link
            var playlist = fetch(url).decodeToString()
            // A master playlist names its variants: the first one is downloaded.
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                url = resolve(url, playlist.lines().map { it.trim() }.first { it.isNotEmpty() && !it.startsWith("#") })
                playlist = fetch(url).decodeToString()
            }
            // The files to fetch (url to local name) and the playlist that names them locally.
            val files = ArrayList<Pair<String, String>>()
            val local = StringBuilder()
            for (line in playlist.lines().map { it.trim() }) {
                val keyUri = if (line.startsWith("#EXT-X-KEY")) Regex("URI=\"([^\"]+)\"").find(line)?.groupValues?.get(1) else null
                when {
                    keyUri != null -> {
                        val name = "${files.size}.key"
                        files += resolve(url, keyUri) to name
                        local.appendLine(line.replace("URI=\"$keyUri\"", "URI=\"$name\""))
                    }
                    line.isEmpty() || line.startsWith("#") -> local.appendLine(line)
                    else -> {
                        val name = "${files.size}.ts"
                        files += resolve(url, line) to name
                        local.appendLine(name)
                    }
                }
            }
            files.forEachIndexed { index, (fileUrl, name) ->
                coroutineContext.ensureActive()
                val file = File(dir, name)
                if (!file.exists()) save(fetch(fileUrl), file)
                progress = Progress(index + 1, files.size)
                report(State.Downloading(), progress)
            }
            report(State.Merge(), progress)
            val cover = File(dir, "cover.png")
            if (param.cover.isNotEmpty() && !cover.exists()) {
                runCatching { save(fetch(param.cover), cover) }.onFailure { log(it) }
            }
            save(local.toString().toByteArray(), File(param.filePath))
            report(State.Succeed(), Progress(files.size, files.size))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log(e)
            report(State.Failed(), progress)
        }
        // The run ends here: its place in the queue goes to the next task, unless it was stopped meanwhile.
        val current = coroutineContext[Job]
        val ended = synchronized(this) { (job === current).also { if (it) job = null } }
        if (ended) config.queue.remove(this)
    }

    private fun resolve(base: String, uri: String): String =
        base.toHttpUrl().resolve(uri)?.toString() ?: throw IOException("bad url $uri in $base")

    private fun fetch(url: String): ByteArray =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body!!.bytes()
        }

    /** Writes [bytes] to [file] whole: through a temporary file, so a file on disk is always complete. */
    private fun save(bytes: ByteArray, file: File) {
        val tmp = File(file.path + ".tmp")
        tmp.writeBytes(bytes)
        if (!tmp.renameTo(file)) throw IOException("cannot write $file")
    }

    companion object {
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}

/*
 * Shares one task registry and one run queue among all download tasks. TaskManager keeps the first
 * task seen per id. DownloadQueue decides under its lock whether a task runs or waits, then calls
 * the task's run() or waiting() outside that lock. On removal it promotes the oldest waiting task.
 */
package com.elnevia.m3u8_download.core

import com.elnevia.m3u8_download.helper.Default

/** What every task shares: the one task manager and the one queue. */
class DownloadConfig {
    val taskManager: TaskManager = TaskManager
    val queue: DownloadQueue = DownloadQueue
}

/** The live tasks by id: one task per id for the whole process. */
object TaskManager {
    private val tasks = HashMap<String, DownloadTask>()

    /** Keeps [task], or answers the live task that already has its id. */
    @Synchronized
    fun add(task: DownloadTask): DownloadTask = tasks.getOrPut(task.param.taskId) { task }
}

/** Runs at most [Default.maxTaskCount] tasks at once; the others wait their turn in order. */
object DownloadQueue {
    private val running = ArrayList<DownloadTask>()
    private val waiting = ArrayList<DownloadTask>()

    /** Runs [task] now if there is room, else makes it wait. */
    fun add(task: DownloadTask) {
        val run = synchronized(this) {
            if (task in running || task in waiting) return
            if (running.size < Default.maxTaskCount) running.add(task) else waiting.add(task)
            task in running
        }
        if (run) task.run() else task.waiting()
    }

    /** Takes [task] off the queue and runs the next waiting task in its place. */
    fun remove(task: DownloadTask) {
        val next = synchronized(this) {
            running.remove(task)
            waiting.remove(task)
            // Example with maxTaskCount 1: removing the running task empties running, so the first
            // waiting task moves over and starts. Removing a waiting task frees no slot, so
            // nothing starts.
            if (running.size < Default.maxTaskCount && waiting.isNotEmpty()) waiting.removeAt(0).also { running.add(it) } else null
        }
        next?.run()
    }
}

/*
 * Every public form here starts a coroutine through launchCollect. The forms differ only in which
 * scope they pick, whether a loading dialog or overlay view covers the screen, and how values are
 * passed on. lifecycleLoadingView adds an overlay to the screen's content; on failure it becomes a
 * retry prompt that relaunches the load when tapped. pageRefresh feeds a PageRefreshLayout and
 * keeps each pager's running job in a weak map, so a new first-page load can cancel the previous
 * one.
 */
package com.media.common.base.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.PageRefreshLayout
import com.media.common.base.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * Collecting a (request) flow for a screen: the upstream runs on the IO dispatcher, values and callbacks arrive on
 * the main thread, and the collection ends with the owner (a fragment's view, an activity, a view model). An
 * upstream error is toasted with its message unless told otherwise, then handed to `error`; `finally` runs after a
 * collection that ended normally or with an error, not after a cancelled one.
 */

/** A fragment's collections end with its view when it has one, anything else's with itself. */
private val LifecycleOwner.collectScope: CoroutineScope
    get() = ((this as? Fragment)?.viewLifecycleOwnerLiveData?.value ?: this).lifecycleScope

/**
 * A fragment's context, or the owner itself when it is an activity; otherwise null, and no dialog
 * is made.
 */
private val LifecycleOwner.context: Context?
    get() = (this as? Fragment)?.context ?: this as? Context

private fun <T> Flow<T>.launchCollect(
    scope: CoroutineScope,
    toastError: Boolean = true,
    start: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    loading: Context? = null,
    success: (T) -> Unit,
): Job = scope.launch {
    // The dialog is made on the main thread, which both scopes use, before start runs. It is null
    // without a context or for a finishing activity, and close accepts null.
    val dialog = loading?.let { loadingDialog(it) }
    try {
        start?.invoke()
        // flowOn moves only the upstream to IO; catch and collect run in this coroutine. An
        // exception thrown by success is not handled by catch, so it leaves the try, skipping
        // onFinally, and goes to the scope.
        flowOn(Dispatchers.IO)
            .catch {
                dialog.close()
                if (toastError) ToastUtil.show(it.message)
                error?.invoke(it)
            }
            .collect {
                // The dialog goes at the first value; later values arrive with no dialog.
                dialog.close()
                success(it)
            }
        // Reached after normal completion, or after catch has handled an upstream error, since
        // catch ends the flow without rethrowing.
        onFinally?.invoke()
    } finally {
        // Also runs on cancellation, e.g. when the owner's view is destroyed mid-load, so the
        // dialog never outlives the collection.
        dialog.close()
    }
}

/** A small undecorated spinner that the user cannot dismiss. */
private fun loadingDialog(context: Context): Dialog? {
    if ((context as? Activity)?.isFinishing == true) return null
    return Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        show()
    }
}

private fun Dialog?.close() {
    // Any exception from dismiss is dropped.
    if (this?.isShowing == true) runCatching { dismiss() }
}

/**
 * Collects with [owner]: [success] gets each value as its receiver; [toastError] null means true. (The two-argument
 * forms let `flow.lifecycle(owner) { … }` be the success block.)
 */
fun <T> Flow<T>.lifecycle(owner: LifecycleOwner, success: T.() -> Unit) = lifecycle(owner, success, true)

fun <T> Flow<T>.lifecycle(viewModel: ViewModel, success: T.() -> Unit) = lifecycle(viewModel, success, true)

fun <T> Flow<T>.lifecycle(
    owner: LifecycleOwner,
    success: T.() -> Unit,
    toastError: Boolean? = true,
    start: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    finally: (() -> Unit)? = null,
) = launchCollect(owner.collectScope, toastError != false, start, error, finally) { it.success() }

fun <T> Flow<T>.lifecycle(
    viewModel: ViewModel,
    success: T.() -> Unit,
    toastError: Boolean? = true,
    start: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    finally: (() -> Unit)? = null,
) = launchCollect(viewModel.viewModelScope, toastError != false, start, error, finally) { it.success() }

/** [lifecycle] with a loading dialog over the owner's screen until the first value or the end. */
fun <T> Flow<T>.lifecycleLoadingDialog(owner: LifecycleOwner, success: T.() -> Unit) =
    lifecycleLoadingDialog(owner, success, true)

fun <T> Flow<T>.lifecycleLoadingDialog(viewModel: ViewModel, success: T.() -> Unit) =
    lifecycleLoadingDialog(viewModel, success, true)

/**
 * A fragment lends its own context, so one that is not attached collects with no dialog.
 */
fun <T> Flow<T>.lifecycleLoadingDialog(
    owner: LifecycleOwner,
    success: T.() -> Unit,
    toastError: Boolean? = true,
    start: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    finally: (() -> Unit)? = null,
) = launchCollect(owner.collectScope, toastError != false, start, error, finally, owner.context) { it.success() }

/** The dialog of a view model's collection shows over the top activity. */
fun <T> Flow<T>.lifecycleLoadingDialog(
    viewModel: ViewModel,
    success: T.() -> Unit,
    toastError: Boolean? = true,
    start: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    finally: (() -> Unit)? = null,
) = launchCollect(
    viewModel.viewModelScope, toastError != false, start, error, finally, ActivityUtils.getTopActivity()
) { it.success() }

/**
 * [lifecycle] with a loading view over the owner's content (an activity's, or a fragment's view that is a
 * FrameLayout); a failure turns it into a "tap to retry" view that collects this flow again.
 */
fun <T> Flow<T>.lifecycleLoadingView(owner: LifecycleOwner, success: T.() -> Unit) {
    // The activity's content view, or a fragment's root when it is a FrameLayout; any other owner
    // gets no overlay, and the flow is simply collected.
    val host: ViewGroup? = when (owner) {
        is Activity -> owner.findViewById(android.R.id.content)
        is Fragment -> owner.view as? FrameLayout
        else -> null
    }
    val overlay = host?.let { stateView(it) }
    // The overlay is added only when the coroutine starts. toastError keeps its default, so a
    // failure is toasted as well as shown.
    launchCollect(owner.collectScope, start = { overlay?.let { host?.addView(it) } }, error = {
        overlay?.apply {
            removeAllViews()
            addView(TextView(context).apply { text = "加载失败，点击重试" }, centered())
            setOnClickListener {
                // The failed overlay leaves, and the call repeats from scratch with a new overlay
                // and a new collection.
                host?.removeView(this)
                lifecycleLoadingView(owner, success)
            }
        }
    }) {
        host?.removeView(overlay)
        it.success()
    }
}

/**
 * It fills the host, is painted with the theme's colorBackground to hide the content beneath, and
 * is clickable so touches stop at it.
 */
private fun stateView(host: ViewGroup) = FrameLayout(host.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val background = TypedValue()
    // If the theme does not resolve colorBackground, the overlay stays transparent.
    if (context.theme.resolveAttribute(android.R.attr.colorBackground, background, true)) setBackgroundColor(background.data)
    isClickable = true
    addView(ProgressBar(context), centered())
}

private fun centered() = FrameLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
)

/** Collects in the view model's scope, [action] getting each value. */
fun <T> Flow<T>.lifecycleLaunch(viewModel: ViewModel, action: (T) -> Unit) =
    launchCollect(viewModel.viewModelScope, success = action)

/**
 * collectIn, collectFlow, collectOnLifecycle and collectRemote make the same call: the owner's
 * scope, errors toasted, and no start, error or finally.
 */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: (T) -> Unit) = launchCollect(owner.collectScope, success = action)

/** Collects one page into [pager] (see [pageRefresh]). */
fun <T> Flow<List<T>>.collectIn(owner: LifecycleOwner, pager: PageRefreshLayout, toastError: Boolean = true) =
    pageRefresh(owner, pager, toastError)

fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, action: (T) -> Unit) = launchCollect(owner.collectScope, success = action)

fun <T> Flow<T>.collectOnLifecycle(owner: LifecycleOwner, action: (T) -> Unit) =
    launchCollect(owner.collectScope, success = action)

fun <T> Flow<T>.collectRemote(owner: LifecycleOwner, action: (T) -> Unit) = launchCollect(owner.collectScope, success = action)

/** The load running for each pager. */
private val pageLoads = WeakHashMap<PageRefreshLayout, Job>()

/**
 * Collects one page for [pager]: [success], when given, handles the value (and ends the refresh itself), otherwise
 * the value, a list, goes to [PageRefreshLayout.addData]; a failure shows the pager's error. A first-page load ends
 * the pager's load still running, so only the newest answer shows.
 */
fun <T> Flow<T>.pageRefresh(
    owner: LifecycleOwner,
    pager: PageRefreshLayout,
    toastError: Boolean = true,
    success: (T.() -> Unit)? = null,
) {
    // Index 1 is the first page. A refresh started while an earlier load for the pager is still
    // running cancels that load, so its list never reaches addData. Later-page loads cancel
    // nothing.
    if (pager.index == 1) pageLoads[pager]?.cancel()
    pageLoads[pager] = launchCollect(owner.collectScope, toastError, error = { pager.showError() }) {
        // A value that is not a List reaches addData as null.
        if (success != null) it.success() else pager.addData(it as? List<*>)
    }
}

/**
 * A plain-function form for callers that pass the flow as an argument; toastError stays true.
 */
fun <T> pageRefresh(flow: Flow<T>, owner: LifecycleOwner, pager: PageRefreshLayout, success: (T.() -> Unit)? = null) =
    flow.pageRefresh(owner, pager, success = success)

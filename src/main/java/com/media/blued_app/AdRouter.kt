package com.media.blued_app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.AdBean
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.WebActivity
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.blued_app.ui.posts.post.PostDetailsActivity
import com.media.blued_app.ui.posts.push.AIClothingActivity
import com.media.common.base.Configs
import com.media.common.base.ext.lifecycle
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

object AdRouter {

    @JvmStatic
    fun openAd(context: Context, data: AdBean?) {
        // A null AdBean or a null link returns quietly, so callers need no null checks.
        openLink(context, data?.link ?: return)
    }

    // Cold flow that posts a tracking event for the current user; null values are left out. Openers collect it in
    // the process's scope, so the event goes out whatever context opens the link.
    @OptIn(ExperimentalStdlibApi::class)
    private fun track(type: String) = flow<Unit> {
        val pairs = arrayOf(
            "object_type" to type,
            "object_id" to GlobalData.userInfo?.userId,
            "object_name" to GlobalData.userInfo?.username
        )
        // Null values are dropped: with no signed-in user, userInfo is null and params holds only
        // object_type=ad.
        val params = HashMap<String, Any>()
        for ((key, value) in pairs) {
            if (value != null) {
                params[key] = value
            }
        }
        // The reply is decoded through AesResponseBodyConverter as Any and then thrown away by the
        // empty collect, so only sending the request matters.
        RequestRepository.postRequest("system/track", params)
            .map { body: ResponseBody ->
                @Suppress("UNCHECKED_CAST")
                val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>
                AesResponseBodyConverter<Any>(adapter, typeOf<Any>().javaType).convert(body) as Any
            }
            .collect {

            }
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) {
        if (url == null) return
        if (url.startsWith("http://") || url.startsWith("https://")) {
            track("ad").lifecycle(ProcessLifecycleOwner.get()) {}
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // NEW_TASK lets startActivity work when context is not an Activity, such as
                    // the application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } else {
            if (url.indexOf("inner://") > -1) {
                val iUrl = url.replace("inner://", "")
                track("ad").lifecycle(ProcessLifecycleOwner.get()) {}
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("KEY_URL", iUrl)
                })
            } else {
                routeUrl(context, url)
            }
        }
    }

    @JvmStatic
    fun routeUrl(context: Context, url: String) {
        // These schemes are launched as implicit intents limited to this app's package, so only
        // its own activities with matching intent filters can receive them.
        if (url.startsWith("bindphone://") || url.startsWith("service://")
            || url.startsWith("buyvip://") || url.startsWith("share://")
            || url.startsWith("recharge://")
        ) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                setPackage(context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If no activity handles the scheme, nothing happens, instead of startActivity
            // throwing ActivityNotFoundException.
            if (context.packageManager.queryIntentActivities(
                    intent,
                    0
                ).isNotEmpty()
            ) {
                context.startActivity(intent)
            }
        } else if (url.indexOf("moviedetail://") >= 0) {
            val iUrl = url.substring(
                url.indexOf("moviedetail://") + "moviedetail://".length,
                url.length
            )
            VideoDetailActivity.start(context, iUrl, null)
        } else if (url.startsWith("aity://")) {
            AIClothingActivity.start(context, false)
        } else if (url.startsWith("aihl://")) {
            AIClothingActivity.start(context, true)
        } else if (url.indexOf("postdetail://") >= 0) {
            val iUrl = url.substring(
                url.indexOf("postdetail://") + "postdetail://".length,
                url.length
            )
            PostDetailsActivity.start(context, iUrl, PostType.Posts)
        } else if (url.indexOf("noveldetail://") >= 0) {
            val iUrl = url.substring(
                url.indexOf("noveldetail://") + "noveldetail://".length,
                url.length
            )
            // Novels and comics share ComicsDetailActivity and differ only by the SearchType
            // passed.
            ComicsDetailActivity.start(context, iUrl, SearchType.Novel)
        } else if (url.indexOf("comicdetail://") >= 0) {
            val iUrl = url.substring(
                url.indexOf("comicdetail://") + "comicdetail://".length,
                url.length
            )
            ComicsDetailActivity.start(context, iUrl, SearchType.Comics)
        }
    }
}

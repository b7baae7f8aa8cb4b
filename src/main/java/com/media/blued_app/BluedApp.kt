/*
 * Application class that sets process-wide library defaults once at startup and owns a
 * ViewModelStore, so ViewModels obtained from the application outlive any single screen. onCreate
 * configures list binding, the Exo-based video player and its cache, and refresh-layout defaults,
 * and then fills the download helper's Default settings.
 */
package com.media.blued_app

import android.app.Application
import android.os.Environment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.elnevia.m3u8_download.helper.Default
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.media.common.base.Configs
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.WaterDropHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class BluedApp : Application(), ViewModelStoreOwner {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Created with the application and never cleared here, so stored ViewModels live as long as
     * the process.
     */
    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        BRV.modelId = 2
        Configs.variableId = 6
        // Player and cache managers are both the Exo variants and are set here before any screen
        // can create a player.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        // Runs for each new SmartRefreshLayout; content is disabled while refreshing or loading so
        // the list cannot be touched mid-update.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableNestedScroll(true)
            layout.setDisableContentWhenRefresh(true)
            layout.setDisableContentWhenLoading(true)
        }
        PageRefreshLayout.preloadIndex = 6
        PageRefreshLayout.refreshEnableWhenError = false
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> WaterDropHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(
                context
            )
        }

        Default.context = this
        // MMKV must be initialized before defaultMMKV is called on the next line.
        MMKV.initialize(this)
        Default.mmkv = MMKV.defaultMMKV()
        Default.externalFilesPath = this.getExternalFilesDir(null)!!.path
        Default.dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
        Default.maxTaskCount = 2
        Default.isDebug = false
    }

}

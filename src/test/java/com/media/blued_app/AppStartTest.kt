/*
 * Checks the state that start-up leaves behind; Robolectric creates the manifest's application
 * before each test. The checks cover a working MMKV store, the download library's task limit of 2,
 * and the Exo player and cache managers set in GSYVideoPlayer's factories.
 */
package com.media.blued_app

import androidx.lifecycle.ViewModelProvider
import com.media.blued_app.ui.play.VideoViewModel
import org.robolectric.RuntimeEnvironment
import com.elnevia.m3u8_download.helper.Default
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationOnCreateSetsUpStorageAndPlayer() {
        assertTrue(RuntimeEnvironment.getApplication() is BluedApp)
        // A value written through MMKV.defaultMMKV reads back through Default.mmkv, so both reach
        // the same initialized store.
        MMKV.defaultMMKV().encode("start", true)
        assertTrue(Default.mmkv.decodeBool("start", false))
        assertEquals(2, Default.maxTaskCount)
        assertEquals(Exo2PlayerManager::class.java, PlayerFactory.getPlayManager())
        assertEquals(ExoPlayerCacheManager::class.java, CacheFactory.getCacheManager())
    }

    @Test
    fun aViewModelScopedToTheApplicationIsKeptInItsStore() {
        val app = RuntimeEnvironment.getApplication() as BluedApp
        // Both providers use the application as their ViewModelStoreOwner. The store keeps the
        // first VideoViewModel under its class, so the second get returns that same instance.
        assertSame(ViewModelProvider(app)[VideoViewModel::class.java], ViewModelProvider(app)[VideoViewModel::class.java])
    }
}

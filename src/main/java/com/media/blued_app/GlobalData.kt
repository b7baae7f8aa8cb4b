/*
 * Keeps the login token, system info, user info and a few flags in MMKV so they survive restarts.
 * The three object properties decode from storage on each read, and their setters write straight
 * through, so no in-memory copy can go stale.
 */
package com.media.blued_app

import com.media.blued_app.bean.TiktokBody
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.entity.Token
import com.media.blued_app.entity.UserInfo
import com.media.common.base.util.StorageBooleanDelegate
import com.media.common.base.util.mmkv

object GlobalData {
    private val tokenDelegate = TokenDelegate(mmkv())

    var token: Token?
        get() = tokenDelegate.getValue(this, ::token)
        set(value) {
            tokenDelegate.setValue(this, ::token, value)
        }

    private val systemInfoDelegate = SystemInfoDelegate(mmkv())

    var systemInfo: SystemInfo?
        get() = systemInfoDelegate.getValue(this, ::systemInfo)
        set(value) {
            systemInfoDelegate.setValue(this, ::systemInfo, value)
        }

    private val userInfoDelegate = UserInfoDelegate(mmkv())

    var userInfo: UserInfo?
        get() = userInfoDelegate.getValue(this, ::userInfo)
        set(value) {
            userInfoDelegate.setValue(this, ::userInfo, value)
        }

    /**
     * The stored key is "fistViewAccount" as written; changing it would make existing installs
     * read the default true again.
     */
    var firstViewAccount by StorageBooleanDelegate(mmkv(), "fistViewAccount", true)
    var firstGuide by StorageBooleanDelegate(mmkv(), "firstGuide", true)
    var hideDark by StorageBooleanDelegate(mmkv(), "hideDark", false)

    val defaultTiktokBody = TiktokBody(30, 0)
}

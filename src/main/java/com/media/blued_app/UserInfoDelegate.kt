/*
 * Property delegate that saves one UserInfo as a Parcelable under the fixed key "userInfo",
 * ignoring the property name; getValue returns null when no user is stored.
 */
package com.media.blued_app

import com.media.blued_app.entity.UserInfo
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserInfoDelegate(
    val mmkv: MMKV
) : ReadWriteProperty<Any?, UserInfo?> {
    val key: String = "userInfo"
    val defaultValue: UserInfo? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): UserInfo? =
        mmkv.decodeParcelable(key, UserInfo::class.java, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: UserInfo?) {
        mmkv.encode(key, value)
    }
}

/*
 * Property delegate that saves one SystemInfo as a Parcelable under the fixed key "system_info",
 * ignoring the property name; getValue returns null when nothing is stored.
 */
package com.media.blued_app

import com.media.blued_app.entity.SystemInfo
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SystemInfoDelegate(
    val mmkv: MMKV
) : ReadWriteProperty<Any?, SystemInfo?> {
    val key: String = "system_info"
    val defaultValue: SystemInfo? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): SystemInfo? =
        mmkv.decodeParcelable(key, SystemInfo::class.java, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SystemInfo?) {
        mmkv.encode(key, value)
    }
}

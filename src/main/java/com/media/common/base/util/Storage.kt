/*
 * mmkv() gives the default MMKV instance. StorageBooleanDelegate backs a Boolean property with it,
 * reading and writing the store on every access.
 */
package com.media.common.base.util

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The app's default key-value store. */
fun mmkv(): MMKV = MMKV.defaultMMKV()

/** A Boolean kept in [mmkv] under [key], [defaultValue] until first written. */
class StorageBooleanDelegate(
    private val mmkv: MMKV,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    // thisRef and property are unused, so properties sharing a key share one value.
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = mmkv.decodeBool(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        mmkv.encode(key, value)
    }
}

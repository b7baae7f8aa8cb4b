/*
 * Property delegate that saves one Token as a Parcelable under the fixed key "token", ignoring the
 * property name; getValue returns null until a token is stored.
 */
package com.media.blued_app

import com.media.blued_app.entity.Token
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TokenDelegate(
    val mmkv: MMKV
) : ReadWriteProperty<Any?, Token?> {
    val key: String = "token"
    val defaultValue: Token? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Token? =
        mmkv.decodeParcelable(key, Token::class.java, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Token?) {
        mmkv.encode(key, value)
    }
}

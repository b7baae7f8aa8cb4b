// Stand-in for MMKV (com.tencent.mmkv): served, but its native library loads on no host JVM. Written from this
// project's callers: values per id, kept in the application's SharedPreferences of that id.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putString(key: String, value: String?): MMKV = apply { encode(key, value) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return prefs.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Unlike MMKV, which stores the marshalled bytes as bytes, this stub stores them as
            // Base64 text.
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T? = null): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return defaultValue
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}

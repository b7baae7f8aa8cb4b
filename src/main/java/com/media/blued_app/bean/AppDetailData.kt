/*
 * Holds one app entry: name, icon id, a mutable selected flag and cls.
 */
package com.media.blued_app.bean

import androidx.annotation.Keep

@Keep
data class AppDetailData(val name: String, val icon: Int, var selected: Boolean, var cls: String)

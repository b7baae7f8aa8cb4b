/*
 * Closed set of post kinds. Each kind is a parcelable singleton that carries its typeName string.
 */
package com.media.blued_app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
sealed class PostType(val typeName: String) : Parcelable {

    @Parcelize
    data object Posts : PostType("normal")

    @Parcelize
    data object None : PostType("none")

    @Parcelize
    data object Image : PostType("image")

    @Parcelize
    data object Game : PostType("game")

    /**
     * Bt maps to the typeName "file" rather than to its own name.
     */
    @Parcelize
    data object Bt : PostType("file")

}

/*
 * Maps each content kind to its server module and section; several kinds share a module and differ
 * only by position.
 */
package com.media.blued_app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a list, search or detail screen shows. [value] is the server module that serves it (the
 * first part of paths such as "movie/search", and a comment's type); [position] is the "position"
 * parameter that picks the section inside that module.
 */
@Parcelize
enum class SearchType(val value: String, val position: String) : Parcelable {
    /**
     * Video and Posts both use the position normal, so position alone does not identify a kind;
     * both fields are needed.
     */
    Video("movie", "normal"),
    Dark("movie", "dark"),
    Short("movie", "short"),
    Douyin("movie", "douyin"),
    Novel("novel", "novel"),
    Comics("comics", "comics"),
    Cartoon("movie", "cartoon"),
    Posts("post", "normal"),
    Image("post", "image"),
    Game("post", "game"),
    Bt("post", "file"),
}

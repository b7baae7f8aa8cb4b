/*
 * Converts filter strings to parameter maps and back. toParamMap splits on "&", decodes both sides
 * of the first "=" in each part and keeps their order. toQueryString and mergeParams encode the
 * other way.
 */
package com.media.blued_app.ext

import java.net.URLDecoder
import java.net.URLEncoder

/*
 * Filters travel as "k=v&k2=v2" strings (screen arguments, server fields) and are sent as parameter maps. Keys and
 * values are URL-encoded in the strings.
 */

/** The parameters in this filter string, in order; a part without "=" has an empty value. */
fun String?.toParamMap(): HashMap<String, Any> {
    // A LinkedHashMap keeps the string's order even though the declared return type is HashMap.
    val map = LinkedHashMap<String, Any>()
    this?.split('&')?.forEach { part ->
        val key = decode(part.substringBefore('='))
        // Blank keys are dropped, and a repeated key keeps its last value: "a=1&a=2&=3" gives
        // {a=2}.
        if (key.isNotBlank()) map[key] = decode(part.substringAfter('=', ""))
    }
    return map
}

/** This map as a filter string; null values are left out. */
fun Map<String, Any?>.toQueryString(): String = entries.filter { it.value != null }
    .joinToString("&") { "${encode(it.key)}=${encode(it.value.toString())}" }

/** This map with [other] over it (a key in both takes [other]'s value), as a filter string. */
fun Map<String, Any?>.mergeParams(other: Map<String, Any?>): String = (this + other).toQueryString()

/**
 * URLEncoder does form encoding, so a space becomes "+", and decode turns it back into a space.
 */
private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

/** A malformed escape is kept as it is. */
private fun decode(text: String): String = runCatching { URLDecoder.decode(text, "UTF-8") }.getOrDefault(text)

// Stand-in for drake spannable (com.drake.spannable), which is not served here: written from this project's callers.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Returns this text followed by [text], with [what] (one span, or a list of spans) set over the
 * appended part.
 */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val spans = if (what is List<*>) what else listOf(what)
    spans.filterNotNull().forEach { builder.setSpan(it, start, builder.length, flags) }
    return builder
}

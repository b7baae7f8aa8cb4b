package com.media.blued_app.core

/** A list screen whose request filter can be changed from outside, e.g. by a search or tag bar. */
interface SearchInterface {
    /** Sets one request parameter [key] to [value] and reloads from the first page. */
    fun applyFilter(key: String, value: String)

    /**
     * Applies a query-string [filter]: with [merge] its keys go over the current parameters,
     * otherwise it replaces them. Reloads from the first page.
     */
    fun updateFilter(filter: String, merge: Boolean)
}

/*
 * Carries no data: it has no fields and only an empty companion object.
 */
package com.media.blued_app.bean

class RefreshEvent {
    companion object
}

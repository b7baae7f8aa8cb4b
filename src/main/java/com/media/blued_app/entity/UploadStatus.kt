/*
 * Sealed upload states: total size at start, bytes sent so far, optional id on success, or a
 * failure cause.
 */
package com.media.blued_app.entity

sealed class UploadStatus {
    data class Start(val total: Long) : UploadStatus()
    data class Progress(val uploadSize: Long, val total: Long, val isVideo: Boolean) : UploadStatus()
    data class Success(val uploadId: String?) : UploadStatus() {
        /**
         * Prints only the id, labelled "id".
         */
        override fun toString(): String = "Success(id=$uploadId)"
    }
    data class Error(val error: Throwable) : UploadStatus()

}

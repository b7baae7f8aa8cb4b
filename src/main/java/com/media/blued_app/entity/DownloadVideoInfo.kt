package com.media.blued_app.entity

/**
 * The answer of movie/doDownload. Receiving it means the server allowed the offline download; the
 * download itself uses the player's current url, so no field of it is read.
 */
class DownloadVideoInfo

package com.media.fftv.night.data.invite

/**
 * One row of the share (invite) log from user/shareLogs, listed in ShareRecordActivity with
 * item_share. The row layout binds no field of it yet.
 */
class ShareBean

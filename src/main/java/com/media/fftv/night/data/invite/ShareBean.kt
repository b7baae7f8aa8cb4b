package com.media.fftv.night.data.invite

/**
 * One row of the share (invite) log from user/shareLogs, listed in ShareRecordActivity with
 * item_share, which shows the invited account's nickname.
 */
class ShareBean(val nickname: String? = null)

package com.media.blued_app.entity

/**
 * An ad shown in a floating banner. The floating banners take the system's ad lists as they are
 * and bind them like every other ad banner, so an ads item is an [AdBean].
 */
typealias AdsItem = AdBean

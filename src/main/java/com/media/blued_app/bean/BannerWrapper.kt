package com.media.blued_app.bean

import com.media.blued_app.entity.AdBean

/**
 * A whole banner list as one list row, so the banner section renders as a single header carousel.
 * [banners] is a field so the Java binding (item_banner_header) reads it directly.
 */
class BannerWrapper(@JvmField val banners: List<AdBean>)

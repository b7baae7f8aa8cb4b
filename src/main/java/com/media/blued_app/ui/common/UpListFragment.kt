/*
 * Only the row layout differs from CommonListFragment. The default layout applies only when the
 * fragment has no arguments at all.
 */
package com.media.blued_app.ui.common

import com.qnmd.amldj.hv02rh.R

/**
 * The uploaders' videos in one column (see [isUpList]), each row in the layout its host passes
 * under "layoutID"; "filter" and "isRefresh" as in [CommonListFragment].
 */
class UpListFragment : CommonListFragment() {
    override val itemLayout: Int
        get() = arguments?.getInt("layoutID") ?: R.layout.item_media_video_9
}

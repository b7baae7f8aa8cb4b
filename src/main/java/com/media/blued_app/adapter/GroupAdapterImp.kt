/*
 * Feeds VIP items to a banner as pages, each with a cover image and an optional countdown label. A
 * page whose endTime is positive starts a countdown in the given scope. Each tick writes to the
 * label, and the label is hidden when the countdown finishes. The job is kept on the holder, so
 * rebinding that holder can cancel it.
 */
package com.media.blued_app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.media.blued_app.entity.VipItem
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ui.mine.VipActivity
import com.media.common.base.ext.countDown
import com.qnmd.amldj.hv02rh.R
import com.youth.banner.adapter.BannerAdapter

class GroupAdapterImp(
    context: VipActivity,
    private val scope : LifecycleCoroutineScope,
    list: List<VipItem>) :
    BannerAdapter<VipItem, GroupViewHolder>(list) {

    override fun onBindView(holder: GroupViewHolder, data: VipItem, position: Int, pageSize: Int) {
        // A zero or negative endTime hides the label and starts no countdown.
        holder.label?.isVisible = data.endTime > 0
        // A rebound or recycled holder's earlier countdown stops, so only this item's writes its label.
        holder.countDownJob?.cancel()
        if(data.endTime > 0){
            holder.countDownJob = data.endTime.countDown(scope,
                { holder.label?.text = it.toString() },
                { holder.label?.isVisible = false })
        }
        // The cover is loaded again on every bind.
        holder.coverImage?.loadImage(data.img)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_group, parent, false)
        return GroupViewHolder(view)
    }
}

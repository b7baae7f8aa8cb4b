/*
 * Holds one VIP banner page's cover, its label and its running countdown job, with the views
 * looked up once.
 */
package com.media.blued_app.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.Job

class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are nullable, so a layout missing either id still binds, just without that
         * view.
         */
        val coverImage: ShapeableImageView? = itemView.findViewById(R.id.img_cover)
        val label: TextView? = itemView.findViewById(R.id.tv)

        /** The countdown writing [label], if one runs. */
        var countDownJob: Job? = null
}

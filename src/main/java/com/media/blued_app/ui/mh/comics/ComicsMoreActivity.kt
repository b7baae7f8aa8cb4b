/*
 * Opens a full-screen list for a comics shortcut, with the title, filter and ComicsType taken from
 * intent extras set by start. initViews shows the title and then places a single fragment in
 * R.id.fl, chosen by the type. The Daily type waits for the "comics/dayInfo" request to return
 * before it adds its fragment.
 */
package com.media.blued_app.ui.mh.comics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.media.blued_app.bean.ComicsType
import com.media.blued_app.databinding.ActivityFansMoreBinding
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.ComicsListFragment
import com.media.blued_app.ui.mh.TopicsFragment
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R

class ComicsMoreActivity : BaseActivity<ActivityFansMoreBinding>() {
    /**
     * Throws if the extra is absent; start always sets it.
     */
    private val filter by lazy { intent.getStringExtra("filter")!! }
    private val titleStr by lazy { intent.getStringExtra("title")!! }
    /**
     * Read with the same "type" key and Parcelable form that start writes; a missing or
     * non-ComicsType value falls back to Topics.
     */
    private val type by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("type", ComicsType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("type") as? ComicsType
        } ?: ComicsType.Topics
    }

    override fun initViews() {
        setTitleText(titleStr)
        // A recreated screen keeps the list restored in its container.
        if (supportFragmentManager.findFragmentById(R.id.fl) != null) return
        // Only the else branch uses filter, so Topics and Daily ignore it.
        when (type) {
            ComicsType.Topics -> {
                supportFragmentManager.beginTransaction().add(R.id.fl, TopicsFragment()).commit()
            }
            ComicsType.Daily -> {
                // The container stays empty until this request's callback runs. The callback adds
                // DailyFragment with the callback's `this` stored under "list".
                RequestRepository.post<MutableList<TopTabItem>>("comics/dayInfo").lifecycle(this, {
                    supportFragmentManager.beginTransaction().add(R.id.fl, DailyFragment().also {
                        it.arguments = bundleOf("list" to this)
                    }).commit()
                })
            }
            else -> {
                // Covers Free and any other ComicsType.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl, ComicsListFragment.newInstance(filter)).commit()
            }
        }
    }

    companion object {
        fun start(context: Context, title: String, filter: String, type: ComicsType) {
            context.startActivity(Intent(context, ComicsMoreActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, matching the
                // getParcelableExtra reads above.
                putExtra("type", type as Parcelable)
                putExtra("filter", filter)
                putExtra("title", title)
            })
        }
    }
}

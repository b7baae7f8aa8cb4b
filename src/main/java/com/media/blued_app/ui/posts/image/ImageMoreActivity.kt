package com.media.blued_app.ui.posts.image

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ActivityImageMoreBinding
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R

class ImageMoreActivity : BaseActivity<ActivityImageMoreBinding>() {

    @Suppress("DEPRECATION")
    private val typeLazy = lazy {
        (intent.run {
            // On API 33 and above the typed extra getter is used. If the extra is missing or not a
            // PostType, the type falls back to PostType.Image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(
                "type", PostType::class.java
            ) else getParcelableExtra<Parcelable>("type") as? PostType
        }) ?: PostType.Image
    }

    override fun initViews() {
        setTitleText(intent.getStringExtra("title"))
        // A recreated screen keeps the list restored in its container.
        if (supportFragmentManager.findFragmentById(R.id.fl) != null) return
        supportFragmentManager.beginTransaction().add(
            R.id.fl, ImageMoreFragment().apply {
                // A missing "filter" extra is passed on as an empty string.
                arguments = bundleOf(
                    "filter" to (intent.getStringExtra("filter") ?: ""), "type" to typeLazy.value
                )
            }).commit()
    }

    companion object
}

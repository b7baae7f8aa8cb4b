/*
 * Shows a home-style tabbed page whose tabs come from system info, and lays a blurred overlay over
 * it for any user not known to be VIP. One lazily built ShapeBlurView is added to blackDarkView by
 * refreshDarkView and detached again when the fragment is hidden. refreshDarkView is called from
 * initViews, from onHiddenChanged when the page is shown, and from onResume both at once and after
 * a fresh user info fetch, so the overlay follows the latest GlobalData.userInfo.
 */
package com.media.blued_app.ui.dark

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.home.HomeFragment
import com.media.blued_app.ui.mine.VipActivity
import com.media.blued_app.ui.search.SearchHomeActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import net.center.blurview.ShapeBlurView

class DarkFragment: HomeFragment() {
    /**
     * This is created once, on first use, because it needs requireContext(). The same instance is
     * then attached and detached repeatedly rather than rebuilt.
     */
    private val blurView by lazy {
        val shapeBlurView = ShapeBlurView(requireContext(), null)

        // MATCH_PARENT both ways, so the blur fills its container.
        shapeBlurView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val builder = ShapeBlurView.Builder(shapeBlurView.context)
        builder.blurMode = 0
        builder.blurRadius = 25f
        var overlayColor: ColorStateList? = ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.trans_black))
        if (overlayColor == null) {
            overlayColor = ColorStateList.valueOf(Color.WHITE)
        }
        builder.overlayColor = overlayColor

        // apply the builder's settings and redraw only when something changed
        var changed = false
        val mode = builder.blurMode
        // A mode of -1 is treated as unset and left unapplied.
        if (mode != -1 && shapeBlurView.blurMode != mode) {
            shapeBlurView.blurMode = mode
            changed = true
        }
        val paint: Paint = shapeBlurView.overlayPaint
        // On a new overlay colour, the paint takes the colour for the view's current drawable
        // state, with white as the fallback. A redraw is flagged only when a border is drawn.
        if (overlayColor != null && shapeBlurView.overlayColor != overlayColor) {
            shapeBlurView.overlayColor = builder.overlayColor
            paint.color = shapeBlurView.overlayColor.getColorForState(shapeBlurView.getState(), Color.WHITE)
            if (shapeBlurView.borderWidth > 0f) {
                changed = true
            }
        }
        val corners = shapeBlurView.cornerRadii
        val radii = builder.cornerRadii
        // The builder's four radii are written into the array returned by the view, and then
        // updatePath is called.
        if (corners[0] != radii[0] || corners[1] != radii[1] || corners[2] != radii[2] || corners[3] != radii[3]) {
            corners[0] = radii[0]
            corners[1] = radii[1]
            corners[3] = radii[3]
            corners[2] = radii[2]
            shapeBlurView.updatePath()
            changed = true
        }
        val blurRadius = builder.blurRadius
        // A radius of zero or less is ignored. A new radius, such as the 25 set above, also sets
        // isBlurDirty.
        if (blurRadius > 0f && shapeBlurView.blurRadius != blurRadius) {
            shapeBlurView.blurRadius = blurRadius
            shapeBlurView.isBlurDirty = true
            changed = true
        }
        if (changed) {
            shapeBlurView.invalidate()
        }
        shapeBlurView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            refreshDarkView()
        } else {
            // Detaching here lets refreshDarkView add the view again later, since addView throws
            // IllegalStateException for a view that already has a parent.
            if (blurView.parent != null) {
                (blurView.parent as ViewGroup).removeView(blurView)
            }
        }
    }
    // A pager page is resumed each time it shows (hide/show never reaches it), so VIP is checked again here too.
    override fun onResume() {
        super.onResume()
        refreshDarkView()
        // The VIP state may have changed while the page was away (the VIP screen): check it again once it is fetched.
        RequestRepository.post<UserInfo>("user/info").lifecycle(this, {
            GlobalData.userInfo = this
            refreshDarkView()
        })
    }

    override fun initViews() {
        super.initViews()
        refreshDarkView()
        bodyBinding {
            btnSearch.onClick {
                SearchHomeActivity.start(requireContext(), SearchType.Dark)
            }

            // If systemInfo is null, the text is set to null and shows as empty.
            txtTips.text = GlobalData.systemInfo?.darkTips
            btnOpen.onClick {
                VipActivity.start(requireContext())
            }
        }

    }

    override val tabs: List<TopTabItem>
        get() = GlobalData.systemInfo?.darkVideoNav ?: listOf()

    fun refreshDarkView(){
        // Without this guard, blurView's requireContext() would throw on a detached fragment.
        if (!isAdded || isRemoving){
            return
        }
        // A null userInfo or a null isVip counts as not VIP, so the overlay shows until VIP status
        // is confirmed.
        val isShow = GlobalData.userInfo?.isVip != true
        binding.blackDarkView.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            if (blurView.parent == null) {
                // Index 0 puts the blur first in drawing order, behind the container's other
                // children. When the user is VIP, the blur stays attached, but its container is
                // GONE.
                binding.blackDarkView.addView(blurView, 0)
            }
        }
    }
}

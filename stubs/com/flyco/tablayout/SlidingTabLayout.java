// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout); the served one only takes a ViewPager, so this
// class replaces it: written from this project's callers. Java so Kotlin callers get both setCurrentTab(i) and
// currentTab = i, and may pass lists or arrays of nullable titles.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.util.Arrays;
import java.util.List;

/** A scrolling row of title TextViews, one per pager page, with an indicator under the current one. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentTab;
    private int scrollPosition;
    private float scrollOffset;
    private boolean tabSpaceEqual;
    private ViewPager2 pager2;
    private ViewPager pager;
    private final ViewPager2.OnPageChangeCallback pager2Callback = new ViewPager2.OnPageChangeCallback() {
        @Override public void onPageScrolled(int position, float offset, int offsetPixels) { onScrolled(position, offset); }
        @Override public void onPageSelected(int position) { select(position); }
    };
    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageScrolled(int position, float offset, int offsetPixels) { onScrolled(position, offset); }
        @Override public void onPageSelected(int position) { select(position); }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // The attrs go only to HorizontalScrollView: this stub reads none of FlycoTabLayout's tl_*
        // attributes (tl_textsize, tl_indicator_color, tl_tab_space_equal and the rest), so the
        // text size, padding and indicator size are fixed in code.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds a ViewPager2: one tab per title, a tab click opens its page, a page change selects its tab. */
    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        unbind();
        pager2 = viewPager;
        viewPager.registerOnPageChangeCallback(pager2Callback);
        buildTabs(titles, viewPager.getCurrentItem());
    }

    /** The same for an old-style ViewPager. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        unbind();
        pager = viewPager;
        viewPager.addOnPageChangeListener(pagerListener);
        // This stub does not check the titles, unlike FlycoTabLayout, which throws
        // IllegalStateException when the titles are empty or their count differs from the page
        // count.
        buildTabs(Arrays.asList(titles), viewPager.getCurrentItem());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects the tab and moves the bound pager to its page; an index with no tab (e.g. -1) is ignored. */
    public void setCurrentTab(int index) {
        if (index < 0 || index >= tabsContainer.getChildCount()) return;
        // The pages jump here without animation, whereas FlycoTabLayout's setCurrentTab(int) calls
        // setCurrentItem(int), which scrolls smoothly.
        if (pager2 != null && pager2.getCurrentItem() != index) pager2.setCurrentItem(index, false);
        if (pager != null && pager.getCurrentItem() != index) pager.setCurrentItem(index, false);
        scrollPosition = index;
        scrollOffset = 0f;
        select(index);
    }

    /** True: the tabs share the width equally; false: each tab is as wide as its title. */
    public void setTabSpaceEqual(boolean equal) {
        tabSpaceEqual = equal;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    private void unbind() {
        if (pager2 != null) pager2.unregisterOnPageChangeCallback(pager2Callback);
        if (pager != null) pager.removeOnPageChangeListener(pagerListener);
        pager2 = null;
        pager = null;
    }

    private void buildTabs(List<String> titles, int selected) {
        tabsContainer.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            tabsContainer.addView(tab, tabParams());
        }
        currentTab = -1;
        scrollPosition = Math.max(selected, 0);
        scrollOffset = 0f;
        select(Math.min(Math.max(selected, 0), titles.size() - 1));
    }

    private LinearLayout.LayoutParams tabParams() {
        return tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * This stub calls no listener, unlike FlycoTabLayout, whose OnTabSelectListener gets
     * onTabSelect or onTabReselect on a tab click.
     */
    private void onTabClick(int index) {
        if (pager2 != null) pager2.setCurrentItem(index);
        else if (pager != null) pager.setCurrentItem(index);
        else setCurrentTab(index);
    }

    private void onScrolled(int position, float offset) {
        scrollPosition = position;
        scrollOffset = offset;
        invalidate();
    }

    private void select(int index) {
        if (index < 0 || index >= tabsContainer.getChildCount()) return;
        currentTab = index;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean on = i == index;
            tab.setSelected(on);
            // Here the selected tab is always bold and full alpha, where FlycoTabLayout uses
            // tl_textSelectColor, tl_textUnselectColor and tl_textBold.
            tab.setTypeface(Typeface.DEFAULT, on ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(on ? 1f : 0.6f);
        }
        View tab = tabsContainer.getChildAt(index);
        post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0 || scrollPosition >= count) return;
        TextView from = (TextView) tabsContainer.getChildAt(scrollPosition);
        float center = from.getLeft() + from.getWidth() / 2f;
        if (scrollOffset > 0f && scrollPosition + 1 < count) {
            View to = tabsContainer.getChildAt(scrollPosition + 1);
            center += (to.getLeft() + to.getWidth() / 2f - center) * scrollOffset;
        }
        center += tabsContainer.getLeft();
        float half = dp(8);
        float bottom = getHeight() - dp(4);
        indicatorPaint.setColor(from.getCurrentTextColor());
        canvas.drawRoundRect(center - half, bottom - dp(3), center + half, bottom, dp(2), dp(2), indicatorPaint);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

package com.media.blued_app.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that scrolls its text down by itself while auto reading is on: one step of a few pixels
 * every {@code speed} ticks, so a smaller speed value reads faster. It stops at the end of the text.
 */
public class AutoScrollNestedScrollView extends NestedScrollView {

    /** Pixels moved by one step. */
    private static final int STEP = 2;

    /** Milliseconds of one speed unit. */
    private static final long TICK = 5;

    private long speed = 10;
    private boolean autoRun;
    private boolean autoRunning;

    /** One step; it queues the next one while auto reading runs and the text can still move. */
    public final Runnable autoRunnable = new Runnable() {
        @Override
        public void run() {
            if (!autoRun || !autoRunning) {
                return;
            }
            if (!canScrollVertically(1)) {
                autoRunning = false;
                return;
            }
            scrollBy(0, STEP);
            postDelayed(this, speed * TICK);
        }
    };

    public AutoScrollNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public boolean isAutoRun() {
        return autoRun;
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public boolean isAutoRunning() {
        return autoRunning;
    }

    public void setAutoRunning(boolean autoRunning) {
        this.autoRunning = autoRunning;
    }

    /** Starts the steps when auto reading is on; a second call while running changes nothing. */
    public void startAutoRun() {
        if (!autoRun || autoRunning) {
            return;
        }
        autoRunning = true;
        removeCallbacks(autoRunnable);
        postDelayed(autoRunnable, speed * TICK);
    }

    @Override
    protected void onDetachedFromWindow() {
        autoRunning = false;
        removeCallbacks(autoRunnable);
        super.onDetachedFromWindow();
    }
}

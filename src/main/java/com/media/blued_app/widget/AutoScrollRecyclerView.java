package com.media.blued_app.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls itself while auto reading is on: every step moves it a few pixels along the
 * chosen axis, and the steps come {@code interval} ticks apart, so a smaller interval reads faster.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /** Pixels moved by one step. */
    private static final int STEP = 2;

    /** Milliseconds of one interval unit. */
    private static final long TICK = 5;

    private long speed = 10;
    private long interval = 10;
    private boolean scrollVertical = true;
    private boolean autoRun;
    private boolean running;

    /** One step; it queues the next one while auto reading runs and the list can still move. */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!autoRun || !running) {
                return;
            }
            boolean canMove = scrollVertical ? canScrollVertically(1) : canScrollHorizontally(1);
            if (!canMove) {
                running = false;
                return;
            }
            if (scrollVertical) {
                scrollBy(0, STEP);
            } else {
                scrollBy(STEP, 0);
            }
            postDelayed(this, interval * TICK);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The interval the list was last given, in the same units. */
    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
        this.interval = speed;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        this.speed = interval;
    }

    public void setScrollVertical(boolean scrollVertical) {
        this.scrollVertical = scrollVertical;
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Starts the steps when auto reading is on; a second call while running changes nothing. */
    public void start() {
        if (!autoRun || running) {
            return;
        }
        running = true;
        removeCallbacks(scrollRunnable);
        postDelayed(scrollRunnable, interval * TICK);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}

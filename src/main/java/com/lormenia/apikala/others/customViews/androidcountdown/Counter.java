/*
 * Keeps the deadline as epoch milliseconds and reposts one main-thread Runnable that recomputes
 * the time left from the clock on each run, so late ticks do not add up to drift. setDate parses
 * the date and starts the ticker, attaching to a window resumes it and detaching cancels it.
 * setListener must be called before the ticker first runs, because every tick reports to the
 * listener.
 */
package com.lormenia.apikala.others.customViews.androidcountdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A text view that counts down to a date, showing the time left as d:hh:mm:ss (hh:mm:ss in the
 * last day) and ticking its listener every second. At the end it shows zeros, ticks the listener
 * once with zeros and stops.
 */
public class Counter extends AppCompatTextView {
    /**
     * parse(String) stops after the seconds, so trailing text such as a fraction or a zone suffix
     * is ignored, not rejected.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 until setDate succeeds, and onAttachedToWindow treats 0 as no date set.
     */
    private long endMillis;
    private Listener listener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endMillis - System.currentTimeMillis());
            show(left);
            if (left > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public Counter(Context context) {
        super(context);
    }

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Counter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts counting down to date, given as yyyy-MM-dd'T'HH:mm:ss in the device's time zone.
     */
    public void setDate(String date) {
        try {
            endMillis = new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            // The exception is thrown before the ticker is touched, so a bad string leaves
            // endMillis and any running countdown as they were.
            throw new IllegalArgumentException("Counter date must be " + DATE_PATTERN + ": " + date, e);
        }
        // Removing the ticker first keeps only one in the queue, so a second setDate restarts the
        // countdown instead of ticking twice a second.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void show(long millis) {
        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour (25 % 24), 1 minute (1501 %
        // 60) and 1 second, shown as 1:01:01:01. Sub-second remainders are dropped, so 999 ms left
        // already shows 00:00:00 before the final tick.
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds / 3600 % 24;
        long minutes = seconds / 60 % 60;
        seconds %= 60;
        setText(days > 0
                ? String.format(Locale.US, "%d:%02d:%02d:%02d", days, hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds));
        listener.onTick(millis);
        listener.onTick(days, hours, minutes, seconds);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ticker resumes only after a date is set, and because it rereads the clock, time
        // spent detached is skipped over.
        if (endMillis > 0) {
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    public interface Listener {
        void onTick(long milliseconds);

        void onTick(long days, long hours, long minutes, long seconds);
    }
}

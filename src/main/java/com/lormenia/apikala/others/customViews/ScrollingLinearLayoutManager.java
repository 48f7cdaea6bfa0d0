/*
 * Smooth scrolls here use a LinearSmoothScroller whose timing hooks both return the duration fixed
 * at construction. Any jump, short or long, therefore takes the same time to play out.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll to a position settles in the given duration.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {
    /**
     * In milliseconds. It is set once in the constructor and read by every scroller this manager
     * creates.
     */
    private final int duration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int duration) {
        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // dx is ignored, so a 50 px scroll and a 5000 px scroll both take exactly duration
                // milliseconds.
                return duration;
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                // The slow-down at the target also takes the full duration, whatever distance
                // remains.
                return duration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

/*
 * Every smooth scroll here uses a new LinearSmoothScroller whose snap preferences are both
 * SNAP_TO_START. In either orientation the target item stops at the list's start edge, not at
 * whichever edge is nearest.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll brings the target item to the start of the list.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built for each call because a LinearSmoothScroller serves one target
        // position.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        // startSmoothScroll stops any smooth scroll already running before this one starts. The
        // state argument plays no part in this.
        startSmoothScroll(scroller);
    }
}
